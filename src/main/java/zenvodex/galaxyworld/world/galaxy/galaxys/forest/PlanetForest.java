/*
 * Builds one forest planet. It makes an island of random size 5 to 14 from stone, dirt and grass,
 * adds a lake one time in ten, and then adds ores, trees, tall plants and flowers through
 * AmbientManager. Each pool is filled just before its generate call, because AmbientManager clears
 * the pool afterwards. Trees come before flowers so that flowers can skip log blocks.
 */
package zenvodex.galaxyworld.world.galaxy.galaxys.forest;

import zenvodex.galaxyworld.world.galaxy.AmbientManager;
import zenvodex.galaxyworld.world.galaxy.Planet;
import zenvodex.galaxyworld.world.galaxy.PlanetManager;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.TreeType;

public class PlanetForest implements Planet {

  private PlanetManager pm = new PlanetManager();
  private AmbientManager am = new AmbientManager();
  
  @Override
  public void build(Location location) {
    
    Random r = new Random();
    int planetSize = r.nextInt(10) + 5;
    pm.buildIsland(location, planetSize,  false, Material.STONE, Material.DIRT, Material.GRASS);
    // Any single value out of ten works here; matching 5 gives a 1 in 10 chance.
    if (r.nextInt(10) == 5) {
      am.generateLake(location, planetSize);
    }
    // Iron and coal appear three times each among the ten entries, so each is picked 3 times in
    // 10, while the rest are picked 1 time in 10.
    am.addOre(Material.IRON_ORE);
    am.addOre(Material.COAL_ORE);
    am.addOre(Material.REDSTONE_ORE);
    am.addOre(Material.IRON_ORE);
    am.addOre(Material.COAL_ORE);
    am.addOre(Material.LAPIS_ORE);
    am.addOre(Material.GOLD_ORE);
    am.addOre(Material.IRON_ORE);
    am.addOre(Material.COAL_ORE);
    am.addOre(Material.DIAMOND_ORE);
    
    // There are 120 attempts within a 30-wide square, and only attempts that land on stone become
    // ore.
    am.generateOres(location, 120, 30);
    
    am.addTree(TreeType.TREE);
    am.addTree(TreeType.BIG_TREE);
    am.addTree(TreeType.BIRCH);
    am.generateTrees(location, 30, 30);
    
    am.generateGrass(location, 300, 30);
    
    am.addFlower(0);
    am.addFlower(1);
    am.addFlower(2);
    am.addFlower(3);
    am.addFlower(4);
    am.addFlower(5);
    am.addFlower(6);
    am.addFlower(7);
    am.addFlower(8);
    am.generateFlowers(location, 20, 30);
  }
}
