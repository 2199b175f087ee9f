// Stand-in for kotlinx.coroutines' Symbol: a named marker object.
package s4;

public final class y_2 {
  private final String name;

  public y_2(String name, int unused) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
