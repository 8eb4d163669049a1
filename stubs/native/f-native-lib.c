/* Stand-in for the native library f-native-lib, which the splash loads beside
 * androidutils-native-lib and calls nothing of: it only has to load. */
#include <jni.h>
