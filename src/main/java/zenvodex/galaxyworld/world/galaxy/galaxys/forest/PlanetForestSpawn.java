/*
 * Builds the spawn planet around a given location. It places a chest one block up and two blocks
 * toward +Z, then fills it with ten stacks of starter items. It then builds a 7-sized wood cube
 * and a 5-sized cobblestone cube through PlanetManager, puts torches on four diagonal corners, and
 * sets obsidian at the spawn-planet location that EventJoin uses for its spawn point.
 */
package zenvodex.galaxyworld.world.galaxy.galaxys.forest;

import zenvodex.galaxyworld.world.galaxy.Planet;
import zenvodex.galaxyworld.world.galaxy.PlanetManager;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class PlanetForestSpawn implements Planet {

  PlanetManager pm = new PlanetManager();
  
  @Override
  public void build(Location location) {
    
    // The four torches sit three blocks out on both X and Z, one block above the centre.
    Location t1 = new Location(location.getWorld(), location.getX() + 3, location.getY() + 1, location.getZ() - 3);
    Location t2 = new Location(location.getWorld(), location.getX() - 3, location.getY() + 1, location.getZ() - 3);
    Location t3 = new Location(location.getWorld(), location.getX() - 3, location.getY() + 1, location.getZ() + 3);
    Location t4 = new Location(location.getWorld(), location.getX() + 3, location.getY() + 1, location.getZ() + 3);
    
    Location c = new Location(location.getWorld(), location.getX(), location.getY() + 1, location.getZ() + 2);
    Block block = c.getBlock();
    // The block is made a chest before its state is read, so the cast to Chest depends on this
    // order.
    c.getBlock().setType(Material.CHEST);
    Chest chest = (Chest) block.getState();
    Inventory inv = chest.getInventory();
    inv.addItem(new ItemStack[] {
        new ItemStack(Material.SAND, 16),
        new ItemStack(Material.COBBLESTONE, 10),
        new ItemStack(Material.LOG, 5),
        new ItemStack(Material.LAVA_BUCKET, 1),
        new ItemStack(Material.WATER_BUCKET, 1),
        new ItemStack(Material.GRAVEL, 2),
        new ItemStack(Material.SUGAR_CANE, 1),
        new ItemStack(Material.PUMPKIN_SEEDS, 1),
        new ItemStack(Material.MELON_SEEDS, 1),
        new ItemStack(Material.OBSIDIAN, 9)
    });
    

    // Each buildCube is preceded by its own material: wood for the size 7 cube, then cobblestone
    // for the size 5 cube.
    pm.addMaterialToCube(Material.WOOD, 1);
    pm.buildCube(location, 7, 7, false);
    pm.addMaterialToCube(Material.COBBLESTONE, 1);
    pm.buildCube(location, 5, 5, false);

    // Torches are placed after both cubes are built.
    t1.getBlock().setType(Material.TORCH);
    t2.getBlock().setType(Material.TORCH);
    t3.getBlock().setType(Material.TORCH);
    t4.getBlock().setType(Material.TORCH);
    
    // The obsidian is written last, at the location EventJoin offsets by 0.5, 3, 0.5 to place
    // arriving players.
    pm.getSpawnPlanetLocation(location.getWorld()).getBlock().setType(Material.OBSIDIAN);
    
    System.out.println("Spawn created.");
  }
}
