package standin;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Minecraft server: enables the plug-in that plugin.yml names, lets each player
 * named on the command line join an empty world, runs ticks until that join's tasks have run, and
 * prints what the world holds.
 */
public class Server {

  public static void main(String[] args) throws Exception {
    Properties plugin = new Properties();
    plugin.load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
    System.out.println("Enabling " + plugin.getProperty("name") + " " + plugin.getProperty("version"));
    ((JavaPlugin) Class.forName(plugin.getProperty("main")).newInstance()).onEnable();

    World world = new World();
    for (String name : args) {
      System.out.println(name + " joined the game");
      Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(new Player(name, world)));
      Bukkit.getScheduler().runPendingTasks();
    }

    Map<String, Integer> blocks = new TreeMap<>(), biomes = new TreeMap<>();
    for (List<Integer> position : world.types.keySet()) {
      byte data = world.data.get(position);
      blocks.merge(world.types.get(position) + (data == 0 ? "" : ":" + data), 1, Integer::sum);
    }
    System.out.println("Blocks: " + blocks);
    for (List<Integer> position : world.chests.keySet()) {
      System.out.println("Chest at " + position + ": " + Arrays.toString(world.chests.get(position).getContents()));
    }
    for (Object biome : world.biomes.values()) {
      biomes.merge(biome.toString(), 1, Integer::sum);
    }
    System.out.println("Biome columns: " + biomes);
  }
}
