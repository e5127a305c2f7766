/*
 * Read-only integer getters reporting an item's priority and current state.
 */
package app.theme2;

public interface Prioritized {
  int getPriority();

  int getState();
}
