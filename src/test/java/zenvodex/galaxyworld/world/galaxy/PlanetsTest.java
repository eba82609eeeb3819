/*
 * Checks the planet builders and ambient decorations by reading blocks back from a World that
 * JUnit recreates for each test; count tallies the set blocks of one type.
 */
package zenvodex.galaxyworld.world.galaxy;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import zenvodex.galaxyworld.world.galaxy.galaxys.forest.PlanetForest;
import zenvodex.galaxyworld.world.galaxy.galaxys.forest.PlanetForestSpawn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.TreeType;
import org.bukkit.World;
import org.bukkit.block.Chest;
import org.junit.Test;

public class PlanetsTest {

  private final World world = new World();
  private final Location centre = new Location(world, 0, 60, 0);
  private final PlanetManager pm = new PlanetManager();
  private final AmbientManager am = new AmbientManager();

  private Material at(int x, int y, int z) {
    return world.getBlockAt(x, y, z).getType();
  }

  private int count(Material type) {
    return Collections.frequency(world.types.values(), type);
  }

  @Test
  public void forestPlanetIsAnIslandOf5To14WithGrassOnIt() {
    new PlanetForest().build(centre);
    int size = 0;
    // Walks east along the top layer until air; the last solid x is the island's radius.
    while (at(size + 1, 60, 0) != AIR) {
      size++;
    }
    assertTrue(size >= 5 && size <= 14);
    assertNotEquals(AIR, at(0, 55, 0));
    assertTrue(count(STONE) > 0 && count(DIRT) > 0 && count(LONG_GRASS) > 0);
  }

  @Test
  public void spawnPlanetHasAWoodRimAroundCobblestoneTorchesAndAChest() {
    new PlanetForestSpawn().build(pm.getSpawnPlanetLocation(world));
    for (int x = -3; x <= 3; x++) {
      for (int z = -3; z <= 3; z++) {
        // Expected top: obsidian centre, wood where the larger offset is 3, cobblestone between.
        Material top = x == 0 && z == 0 ? OBSIDIAN : Math.max(Math.abs(x), Math.abs(z)) == 3 ? WOOD : COBBLESTONE;
        assertEquals(top, at(x, 60, z));
        // Torches stand on the four corners and the chest at (0, 61, 2); all else above is air.
        assertEquals(Math.abs(x) == 3 && Math.abs(z) == 3 ? TORCH : x == 0 && z == 2 ? CHEST : AIR, at(x, 61, z));
      }
    }
    // The centre column is wood down to y 54 and ends there.
    assertEquals(WOOD, at(0, 54, 0));
    assertEquals(AIR, at(0, 53, 0));
    assertEquals(10, ((Chest) world.getBlockAt(0, 61, 2).getState()).getInventory().getContents().length);
  }

  @Test
  public void islandHasGrassOverThreeDirtOverStoneInAHalfBall() {
    pm.buildIsland(centre, 6, false, STONE, DIRT, GRASS);
    String column = "";
    for (int y = 61; y >= 53; y--) {
      column += at(0, y, 0) + " ";
    }
    // At x = z = 0 with radius 6, y runs 0 to -6: grass at 60, dirt 59 to 57, stone 56 to 54, air
    // at 53.
    assertEquals("AIR GRASS DIRT DIRT DIRT STONE STONE STONE AIR ", column);
    // At x = 6 only y 0 fits the ball (36 + 1 > 36), so the rim is one grass block.
    assertEquals(GRASS, at(6, 60, 0));
    assertEquals(AIR, at(6, 59, 0));
    assertEquals(AIR, at(7, 60, 0));
  }

  @Test
  public void planetsStayInTheGalaxyApartFromEachOtherAndFromSpawn() {
    List<Location> placed = new ArrayList<>();
    placed.add(pm.getSpawnPlanetLocation(world));
    for (int i = 0; i < 19; i++) {
      Location next = pm.createNextPlanetLocation(centre);
      // Centres stay within GALAXY_SIZE less the planet reach of 15.
      assertTrue(Math.abs(next.getBlockX()) <= PlanetManager.GALAXY_SIZE - 15 && Math.abs(next.getBlockZ()) <= PlanetManager.GALAXY_SIZE - 15);
      for (Location other : placed) {
        // Any two centres, spawn included, must be more than 30 apart on x or z.
        assertTrue(Math.abs(next.getBlockX() - other.getBlockX()) > 30 || Math.abs(next.getBlockZ() - other.getBlockZ()) > 30);
      }
      placed.add(next);
    }
  }

  @Test
  public void lakeTurnsOnlyNaturalTerrainIntoWaterRimmedWithSand() {
    pm.buildIsland(centre, 10, false, STONE, DIRT, GRASS);
    // A log inside the lake must survive, showing that only natural terrain is replaced.
    world.getBlockAt(0, 60, 1).setType(LOG);
    am.generateLake(centre, 10);
    assertEquals(LOG, at(0, 60, 1));
    int x = 0;
    // Out from the centre, the first block past the water must be sand, then grass.
    while (at(x, 60, 0) == WATER) {
      x++;
    }
    assertEquals(SAND, at(x, 60, 0));
    while (at(x, 60, 0) == SAND) {
      x++;
    }
    assertEquals(GRASS, at(x, 60, 0));
  }

  @Test
  public void oresReplaceOnlyStone() {
    pm.buildIsland(centre, 14, false, STONE, DIRT, GRASS);
    // A snapshot of every set block, so that each ore can be checked to have replaced stone.
    Map<List<Integer>, Material> before = new HashMap<>(world.types);
    am.addOre(DIAMOND_ORE);
    am.generateOres(centre, 500, 30);
    for (List<Integer> position : world.types.keySet()) {
      if (world.types.get(position) == DIAMOND_ORE) {
        assertEquals(STONE, before.get(position));
      }
    }
    assertTrue(count(DIAMOND_ORE) > 0);
  }

  @Test
  public void flowersSkipLogsAndGrassFillsOnlyAir() {
    pm.buildIsland(centre, 14, false, STONE, DIRT, GRASS);
    am.addTree(TreeType.TREE);
    am.generateTrees(centre, 30, 30);
    // Flowers and grass must not replace any of these logs or the roses counted below.
    int logs = count(LOG);
    am.addFlower(3);
    am.generateFlowers(centre, 300, 30);
    int roses = count(RED_ROSE);
    am.generateGrass(centre, 300, 30);
    assertTrue(logs > 0 && roses > 0 && count(LONG_GRASS) > 0);
    assertEquals(logs, count(LOG));
    assertEquals(roses, count(RED_ROSE));
  }
}
