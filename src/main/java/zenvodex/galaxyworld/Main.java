package zenvodex.galaxyworld;

import zenvodex.galaxyworld.events.EventJoin;
import zenvodex.galaxyworld.world.galaxy.GalaxyManager;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

  // False until the first galaxy is built.
  public static boolean created = false;

  private static Main instance;
  private static GalaxyManager galaxy;
  private static HashMap<String, Location> locations = new HashMap<String, Location>();

  @Override
  public void onEnable() {
    instance = this;
    galaxy = new GalaxyManager();
    Bukkit.getPluginManager().registerEvents(new EventJoin(), this);
  }

  public static Main getInstance() {
    return instance;
  }

  public static GalaxyManager getGalaxy() {
    return galaxy;
  }

  // Locations kept under a name: "spawn" or a player's name. Null for a name with none.
  public static Location getLocation(String name) {
    return locations.get(name);
  }

  public static void setLocation(String name, Location location) {
    locations.put(name, location);
  }

  // e.g. "Building Galaxy: 3/15 (20%)"
  public static void printLoadingProcess(String task, int done, int total) {
    System.out.println(task + ": " + done + "/" + total + " (" + (done * 100 / total) + "%)");
  }
}
