package me.imid.swipebacklayout.lib.app;

/**
 * Stand-in for SwipeBackActivityBase under its shrunk name a_2.
 */
public interface a_2 extends SwipeBackActivityBase {
}
