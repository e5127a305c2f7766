/*
 * Holds a fixed list of section id integers behind one shared instance; getIds returns the same
 * list object on every call.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SectionIds {
  public static final SectionIds instance = new SectionIds();

  private SectionIds() {}

  /**
   * The ids are not contiguous; 2, 3, 10, 11, 14 and 15 are skipped.
   */
  private static final List ids = CollectionsKt.listOf(new Integer[]{
    Integer.valueOf(1),
    Integer.valueOf(4),
    Integer.valueOf(5),
    Integer.valueOf(6),
    Integer.valueOf(7),
    Integer.valueOf(8),
    Integer.valueOf(9),
    Integer.valueOf(12),
    Integer.valueOf(13),
    Integer.valueOf(16),
    Integer.valueOf(17),
    Integer.valueOf(18),
    Integer.valueOf(19),
  });

  public final List getIds() {
    return ids;
  }
}
