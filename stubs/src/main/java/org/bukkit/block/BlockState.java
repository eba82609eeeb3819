package org.bukkit.block;

/** Stand-in for Bukkit's BlockState: what Block.getState gives. */
public interface BlockState {
}
