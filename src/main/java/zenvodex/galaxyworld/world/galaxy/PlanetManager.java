package zenvodex.galaxyworld.world.galaxy;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/**
 * Like AmbientManager's lists, buildCube picks randomly from the cube's materials and then clears
 * them, so add materials again before every cube. Duplicates raise a material's chance.
 */
public class PlanetManager {

  // Half the side of a galaxy's square around its location: its planets reach no further.
  public static final int GALAXY_SIZE = 150;
  // How far a planet's decorations reach from its centre (AmbientManager's size 30).
  private static final int PLANET_REACH = 15;

  ArrayList<Material> cubeMaterials = new ArrayList<Material>();
  ArrayList<Location> planets = new ArrayList<Location>();

  public Location getSpawnPlanetLocation(World world) {
    return new Location(world, 0, 60, 0);
  }

  public Location createNextPlanetLocation(Location galaxy) {
    Random r = new Random();
    int range = GALAXY_SIZE - PLANET_REACH;
    Location next;
    do {
      next = new Location(galaxy.getWorld(), galaxy.getBlockX() - range + r.nextInt(2 * range + 1), galaxy.getBlockY(), galaxy.getBlockZ() - range + r.nextInt(2 * range + 1));
    } while (!isClear(next));
    planets.add(next);
    return next;
  }

  // Two planets share no column while their centres are more than twice the reach apart on x or
  // z. The spawn platform is kept clear like a planet.
  private boolean isClear(Location next) {
    ArrayList<Location> taken = new ArrayList<Location>(planets);
    taken.add(getSpawnPlanetLocation(next.getWorld()));
    for (Location planet : taken) {
      if (Math.abs(planet.getBlockX() - next.getBlockX()) <= 2 * PLANET_REACH && Math.abs(planet.getBlockZ() - next.getBlockZ()) <= 2 * PLANET_REACH) {
        return false;
      }
    }
    return true;
  }

  public void addMaterialToCube(Material material, int chance) {
    for (int i = 0; i < chance; i++) {
      cubeMaterials.add(material);
    }
  }

  // width x width around the location, its top layer at the location's y and height layers down.
  public void buildCube(Location location, int width, int height, boolean hollow) {
    Random r = new Random();
    int half = width / 2;
    for (int x = -half; x < width - half; x++) {
      for (int z = -half; z < width - half; z++) {
        for (int y = 1 - height; y <= 0; y++) {
          // Hollow keeps only the outer blocks.
          if (!hollow || x == -half || z == -half || x == width - half - 1 || z == width - half - 1 || y == 0 || y == 1 - height) {
            location.getWorld().getBlockAt(location.getBlockX() + x, location.getBlockY() + y, location.getBlockZ() + z).setType(cubeMaterials.get(r.nextInt(cubeMaterials.size())));
          }
        }
      }
    }
    cubeMaterials.clear();
  }

  // The lower half of a ball of radius size, its flat top at the location's y. Each column has top
  // on top, middle for the three blocks under it and inner below.
  public void buildIsland(Location location, int size, boolean hollow, Material inner, Material middle, Material top) {
    for (int x = -size; x <= size; x++) {
      for (int z = -size; z <= size; z++) {
        for (int y = 0; x * x + y * y + z * z <= size * size; y--) {
          // Hollow keeps only the outer blocks.
          if (!hollow || y == 0 || x * x + y * y + z * z > (size - 1) * (size - 1)) {
            location.getWorld().getBlockAt(location.getBlockX() + x, location.getBlockY() + y, location.getBlockZ() + z).setType(y == 0 ? top : y >= -3 ? middle : inner);
          }
        }
      }
    }
  }
}
