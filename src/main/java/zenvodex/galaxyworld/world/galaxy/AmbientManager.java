/*
 * Decorates a planet centred on a location. It carves a lake and scatters ores, trees, tall plants
 * and flowers at random columns, placing each at the height returned by getHighestBlock for grass.
 * Ores, trees and flowers come from pools filled by the add methods. Each generate call picks
 * uniformly from its pool and then clears it, so callers must refill a pool before every generate
 * call. A pool must not be empty when generate runs, because Random.nextInt needs a positive
 * bound.
 */
package zenvodex.galaxyworld.world.galaxy;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.TreeType;
import org.bukkit.World;

public class AmbientManager {

  /**
   * Each pool may hold duplicates, and adding an entry more than once raises its chance of being
   * picked.
   */
  ArrayList<TreeType> trees = new ArrayList<TreeType>();
  ArrayList<Integer> flowers = new ArrayList<Integer>();
  ArrayList<Material> ores = new ArrayList<Material>();

  public void generateLake(Location planet, int planetSize) {
    Random r = new Random();

    int bX = planet.getBlockX();
    int bZ = planet.getBlockZ();
    // This is one above the topmost grass in the centre column, or -1 when that column has no
    // grass.
    int bY = getHighestBlock(Material.GRASS, planet.getWorld(), bX, bZ);

    // The radius falls between 5 and planetSize, so planetSize must exceed 4; for example,
    // planetSize 10 gives 5 to 10.
    int radiusX = r.nextInt(planetSize - 4) + 5;
    int radiusZ = radiusX;
    int radiusY = 5;

    for(int x = bX - radiusX; x < bX + radiusX; x++) {
      for(int y = bY - radiusY; y < bY + radiusY; y++) {
        for(int z = bZ - radiusZ; z < bZ + radiusZ; z++) {

          // The vertical offset counts nine times, which flattens the ellipsoid; with radius 8,
          // only layers with dy² under 64/9 qualify, meaning y within ±2 of bY.
          double distance = (bX - x) * (bX - x) + (bZ - z) * (bZ - z) + (bY - y) * 3 * (bY - y) * 3;

          if (distance < radiusX * radiusZ) {
            Location l = new Location(planet.getWorld(), x, y, z);
            // Only grass, dirt and stone turn to water, so air around the island is never flooded.
            if (l.getBlock().getType().equals(Material.GRASS) || l.getBlock().getType().equals(Material.DIRT) || l.getBlock().getType().equals(Material.STONE)) {
              l.getBlock().setType(Material.WATER);
            }

          }
        }
      }
    }

    // The second pass lines the rim: with radius 8, points whose distance falls in [36, 64) change
    // from water to sand.
    for(int x = bX - radiusX; x < bX + radiusX; x++) {
      for(int y = bY - radiusY; y < bY + radiusY; y++) {
        for(int z = bZ - radiusZ; z < bZ + radiusZ; z++) {

          double distance = (bX - x) * (bX - x) + (bZ - z) * (bZ - z) + (bY - y) * 3 * (bY - y) * 3;

          if (distance < radiusX * radiusZ && !(distance < (radiusX - 2) * (radiusZ - 2))) {

            Location l = new Location(planet.getWorld(), x, y, z);

            if (l.getBlock().getType().equals(Material.WATER)) {
              l.getBlock().setType(Material.SAND);
            }
          }
        }
      }
    }
  }

  public void addOre(Material o) {
    ores.add(o);
  }

  public void generateOres(Location planet, int amount, int size) {
    Random r = new Random();

    for(int i = 0; i < amount; i++) {
      // The offsets range from -size/2 to size/2-1; for size 30, that is -15 to 14 around the
      // centre.
      int x = planet.getBlockX() - (size/2) + r.nextInt(size);
      int z = planet.getBlockZ() - (size/2) + r.nextInt(size);
      // The depth lies from 4 to size/3+3 below the surface, so size must be at least 3; for size
      // 30, that is 4 to 13.
      int y = getHighestBlock(Material.GRASS, planet.getWorld(), x, z) - (r.nextInt(size/3) + 4);

      Location l = new Location(planet.getWorld(), x, y, z);
      // A roll that lands outside stone places nothing, so fewer than amount ores may appear.
      if (l.getBlock().getType().equals(Material.STONE)) {
        l.getBlock().setType(ores.get(r.nextInt(ores.size())));
      }
    }
    ores.clear();
  }

  public void addFlower(int data) {
    flowers.add(data);
  }

  public void generateFlowers(Location planet, int amount, int size) {
    Random r = new Random();

    for(int i = 0; i < amount; i++) {
      int x = planet.getBlockX() - (size/2) + r.nextInt(size);
      int z = planet.getBlockZ() - (size/2) + r.nextInt(size);
      int f = flowers.get(r.nextInt(flowers.size()));

      Location flower = new Location(planet.getWorld(), x, getHighestBlock(Material.GRASS, planet.getWorld(), x, z), z);

      // A trunk from generateTrees can occupy the spot above the highest grass, and that spot is
      // skipped.
      if (!flower.getBlock().getType().equals(Material.LOG)) {
        // This uses block id 38 with the chosen data value, and physics updates are switched off.
        flower.getBlock().setTypeIdAndData(38, (byte) f, false);

      }
    }
    flowers.clear();
  }

  public void generateGrass(Location planet, int amount, int size) {
    Random r = new Random();

    for(int i = 0; i < amount; i++) {
      int x = planet.getBlockX() - (size/2) + r.nextInt(size);
      int z = planet.getBlockZ() - (size/2) + r.nextInt(size);

      Location grass = new Location(planet.getWorld(), x, getHighestBlock(Material.GRASS, planet.getWorld(), x, z), z);

      if (grass.getBlock().getType().equals(Material.AIR)) {
        // This places block id 31 with data 1, but only into air.
        grass.getBlock().setTypeIdAndData(31, (byte) 1, false);
      }
    }
  }

  public void addTree(TreeType tree) {
    trees.add(tree);
  }

  public void generateTrees(Location planet, int amount, int size) {
    Random r = new Random();
    for(int i = 0; i < amount; i++) {
      int x = planet.getBlockX() - (size/2) + r.nextInt(size);
      int z = planet.getBlockZ() - (size/2) + r.nextInt(size);

      Location tree = new Location(planet.getWorld(), x, getHighestBlock(Material.GRASS, planet.getWorld(), x, z), z);

      // generateTree reports failure through a boolean that is ignored here, so a spot with no
      // room simply gets no tree.
      tree.getWorld().generateTree(tree, trees.get(r.nextInt(trees.size())));
    }
    trees.clear();
  }

  // Returns the y just above the topmost block of the given type, or -1 if none is found
  private int getHighestBlock(Material block, World world, int x, int z) {
    // The scan runs from y 256 down to 1, and layer 0 is never checked.
    for (int y = 256; y > 0; y--) {
      if (world.getBlockAt(x, y, z).getType().equals(block)) {
        return y + 1;
      }
    }
    return -1;
  }
}
