/*
 * Something that builds its blocks at a given location in a world.
 */
package zenvodex.galaxyworld.world.galaxy;

import org.bukkit.Location;

public interface Planet {

  void build(Location location);

}
