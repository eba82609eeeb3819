package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Stand-in for Bukkit's Inventory: the stacks put in it, in order; none is left over. */
public class Inventory {

  private final List<ItemStack> contents = new ArrayList<>();

  public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
    contents.addAll(Arrays.asList(items));
    return new HashMap<>();
  }

  public ItemStack[] getContents() {
    return contents.toArray(new ItemStack[0]);
  }
}
