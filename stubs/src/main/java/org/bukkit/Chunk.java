/* Stand-in for the Bukkit API: a chunk of a world. The stand-in server loads none. */
package org.bukkit;

/**
 * No methods, unlike Bukkit's Chunk.
 */
public interface Chunk {
}
