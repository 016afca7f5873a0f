#!/bin/sh
# Builds the native stand-ins into $1, with the JNI headers of the JDK at $2: the engine's cocos2d and
# cocosdenshion and the game's game_logic are empty (empty.c); game takes the picked photo (game.c).
set -e
mkdir -p "$1"
cd "$(dirname "$0")"
for lib in cocos2d cocosdenshion game_logic; do gcc -shared -fPIC -o "$1/lib$lib.so" empty.c; done
gcc -shared -fPIC -I"$2/include" -I"$2/include/linux" -o "$1/libgame.so" game.c
