/*
 * Handles each player join. It builds a spawn point from the spawn-planet location, keeps it as
 * "spawn" until Main.created is set, and sends the player to their saved location or else to
 * "spawn". Ten ticks later, if no galaxy exists yet, it kicks that player and builds the first
 * galaxy plus the spawn planet on the main thread. It then sets the shared Main.created flag.
 */
package zenvodex.galaxyworld.events;

import zenvodex.galaxyworld.Main;
import zenvodex.galaxyworld.world.galaxy.PlanetManager;
import zenvodex.galaxyworld.world.galaxy.galaxys.forest.PlanetForestSpawn;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class EventJoin implements Listener {

  @EventHandler
  public void join(PlayerJoinEvent e) {

    Player p = e.getPlayer();
    PlanetManager pm = new PlanetManager();
    final PlanetForestSpawn pfs = new PlanetForestSpawn();
    
    // The 0.5 offsets centre the player on the block in X and Z, and +3 lifts them above the
    // obsidian block that PlanetForestSpawn places at this same location.
    Location sp = new Location(p.getWorld(), pm.getSpawnPlanetLocation(p.getWorld()).getX() + 0.5, pm.getSpawnPlanetLocation(p.getWorld()).getY() + 3, pm.getSpawnPlanetLocation(p.getWorld()).getZ() + 0.5);

     // "spawn" is rewritten on every join until the first galaxy exists, so it follows the current
     // world's spawn-planet location.
     if (!Main.created) {
       Main.setLocation("spawn", sp);
     }
     if (Main.getLocation(p.getName()) == null) {
       p.teleport(Main.getLocation("spawn"));
     } else {
       p.teleport(Main.getLocation(p.getName()));
     }

     Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
 
       @Override
       public void run() {
         // The flag is checked again here because ten ticks have passed since the join.
         if (!Main.created) {
           p.kickPlayer("First Galaxy is generating. This can take up to 1 Minute... \n(See in Console)");
  
           System.out.println("Creating first Galaxy...");
           Main.getGalaxy().setNextGalaxyLocation(new Location(p.getWorld(), 0, 60, 0));
           Main.getGalaxy().generateRandomGalaxy();
           // This is the same location the spawn point on the first lines was derived from.
           pfs.build(pm.getSpawnPlanetLocation(p.getWorld()));
           
           System.out.println("#########################");
           System.out.println("Galaxy has been created!");
           System.out.println("#########################");
           
           Main.created = true;
         }
       }
     }, 10L);
    }
}
