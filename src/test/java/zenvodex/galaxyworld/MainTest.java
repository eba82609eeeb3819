/*
 * Drives the plug-in through player joins on a fresh World. The first join builds the galaxy,
 * sends the player above spawn and kicks them, and later joins only teleport.
 */
package zenvodex.galaxyworld;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Test;

public class MainTest {

  private final World world = new World();

  private Player join(String name) {
    Player player = new Player(name, world);
    Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
    // Tasks the join handler delayed run here, so the assertions see their effects.
    Bukkit.getScheduler().runPendingTasks();
    return player;
  }

  @Test
  public void firstJoinBuildsTheGalaxyAndLaterJoinsGoToSpawn() {
    new Main().onEnable();
    Player first = join("Steve");
    assertEquals("0.5, 63.0, 0.5", first.getLocation().toString());
    assertFalse(first.isOnline());
    assertTrue(Main.created);
    assertEquals(Material.OBSIDIAN, world.getBlockAt(0, 60, 0).getType());
    // The square's far corner, 150 out on both axes, still gets the forest biome.
    assertEquals(Biome.FOREST, world.getBiome(150, -150));
    int blocks = world.types.size();

    Location kept = new Location(world, 5, 70, 5);
    Main.setLocation("Alex", kept);
    Player alex = join("Alex");
    Player again = join("Steve");
    assertSame(kept, alex.getLocation());
    assertSame(Main.getLocation("spawn"), again.getLocation());
    assertTrue(alex.isOnline() && again.isOnline());
    // An unchanged block count shows that later joins build nothing.
    assertEquals(blocks, world.types.size());
  }
}
