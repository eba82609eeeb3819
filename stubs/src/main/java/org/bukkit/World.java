package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.inventory.Inventory;

/**
 * Stand-in for Bukkit's World: keeps every block, chest and biome that was set, by its position
 * (x, y, z; x, z for biomes). An unset block is AIR, an unset column PLAINS.
 */
public class World {

  public final Map<List<Integer>, Material> types = new HashMap<>();
  public final Map<List<Integer>, Byte> data = new HashMap<>();
  public final Map<List<Integer>, Inventory> chests = new HashMap<>();
  public final Map<List<Integer>, Biome> biomes = new HashMap<>();

  public Block getBlockAt(int x, int y, int z) {
    return new Block(this, x, y, z);
  }

  public Biome getBiome(int x, int z) {
    Biome biome = biomes.get(Arrays.asList(x, z));
    return biome == null ? Biome.PLAINS : biome;
  }

  public void setBiome(int x, int z, Biome biome) {
    biomes.put(Arrays.asList(x, z), biome);
  }

  // A plain tree: a LOG trunk (4 high, one more for each later TreeType) under a 3 x 3 LEAVES crown,
  // grown where the spot is free and stands on GRASS or DIRT.
  public boolean generateTree(Location location, TreeType type) {
    int x = location.getBlockX(), y = location.getBlockY(), z = location.getBlockZ();
    Material ground = getBlockAt(x, y - 1, z).getType();
    if (location.getBlock().getType() != Material.AIR || (ground != Material.GRASS && ground != Material.DIRT)) {
      return false;
    }
    int height = 4 + type.ordinal();
    for (int i = 0; i < 18; i++) {
      Block leaves = getBlockAt(x + i % 3 - 1, y + height - 1 + i / 9, z + i / 3 % 3 - 1);
      if (leaves.getType() == Material.AIR) {
        leaves.setType(Material.LEAVES);
      }
    }
    for (int dy = 0; dy < height; dy++) {
      getBlockAt(x, y + dy, z).setType(Material.LOG);
    }
    return true;
  }
}
