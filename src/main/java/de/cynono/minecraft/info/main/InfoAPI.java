/*
 * Static helpers report JVM heap figures in whole mebibytes, plus the processor count; used memory
 * is derived from the already-rounded total and free values.
 */
package de.cynono.minecraft.info.main;

public class InfoAPI {
	
	/**
	 * Auslesen der max Heap size.
	 */
	public static double getMaxMemory(){
		double max = Runtime.getRuntime().maxMemory ();
			// Dividing bytes by 1024*1024 gives mebibytes, e.g. 268435456 bytes becomes 256.0.
			return Math.round(max / (1024*1024));
		}


	public static double getTotalmemory() {
		double total = Runtime.getRuntime().totalMemory ();
			return Math.round(total / (1024*1024));
		}



	public static double getFreememory() {
		double freemem = Runtime.getRuntime().freeMemory ();
		return Math.round(freemem / (1024*1024));
		}
	
	
	public static double getUsedMemory(){
		// Both operands are already whole numbers, so 256 minus 100 gives 156.
		return Math.round((getTotalmemory() - getFreememory()));
	}

	public static int availableProcessors(){
		return Runtime.getRuntime().availableProcessors();
	}
	}
