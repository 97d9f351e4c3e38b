package me.imid.swipebacklayout.lib;

/**
 * Stand-in for SwipeBackLayout's Utils under its shrunk name b (same b(Activity)).
 */
public class b extends Utils {
}
