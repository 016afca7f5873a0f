/* Stand-in for the native libraries cocos2d, cocosdenshion (the cocos2d-x engine) and game_logic (the
 * game's), which are not in this project: empty, so that the game screens can load them. */
