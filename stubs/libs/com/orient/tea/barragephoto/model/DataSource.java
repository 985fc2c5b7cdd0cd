// Stand-in for Muti-Barrage (com.orient.tea.barragephoto): no package registry here serves the library.
package com.orient.tea.barragephoto.model;

/** Marks a bean that a BarrageAdapter can show as a barrage item. */
public interface DataSource {
}
