package org.bukkit.block;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

/** Stand-in for Bukkit's Block: a view of one position of a World; blocks outside y 0-255 stay AIR. */
public class Block {

  private final World world;
  private final List<Integer> position;

  public Block(World world, int x, int y, int z) {
    this.world = world;
    this.position = Arrays.asList(x, y, z);
  }

  public Material getType() {
    Material type = world.types.get(position);
    return type == null ? Material.AIR : type;
  }

  public void setType(Material type) {
    setTypeIdAndData(type.getId(), (byte) 0, true);
  }

  /**
   * applyPhysics is ignored here, while in Bukkit it triggers physics updates nearby.
   */
  public boolean setTypeIdAndData(int type, byte data, boolean applyPhysics) {
    if (position.get(1) < 0 || position.get(1) > 255) {
      return false;
    }
    Material material = Material.getMaterial(type);
    world.chests.remove(position);
    if (material == Material.CHEST) {
      world.chests.put(position, new Inventory());
    }
    world.types.put(position, material);
    world.data.put(position, data);
    return true;
  }

  public BlockState getState() {
    return getType() == Material.CHEST ? new Chest(world.chests.get(position)) : new BlockState() {};
  }
}
