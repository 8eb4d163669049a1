#!/usr/bin/env bash
# Builds the stand-in of the native libraries (androidutils-native-lib.c) with gcc for this machine.
# usage: build.sh OUT_DIR
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
for lib in androidutils-native-lib f-native-lib; do
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$1/lib$lib.so" "$here/$lib.c"
done
