/* Stand-in for the native libraries of the billing SDK (libmegjb.so) and of the game engine
 * (libcocos2dx.so): the build makes both from this empty file so that System.loadLibrary passes. */
