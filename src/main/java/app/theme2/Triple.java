package app.theme2;

/**
 * Read-only integer getters for three ordered values of any meaning.
 */
public interface Triple {
  int getFirst();

  int getSecond();

  int getThird();
}
