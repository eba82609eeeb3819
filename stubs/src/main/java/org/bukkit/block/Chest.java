package org.bukkit.block;

import org.bukkit.inventory.Inventory;

/** Stand-in for Bukkit's Chest: the state of a chest block, holding the world's chest there. */
public class Chest implements BlockState {

  private final Inventory inventory;

  public Chest(Inventory inventory) {
    this.inventory = inventory;
  }

  public Inventory getInventory() {
    return inventory;
  }
}
