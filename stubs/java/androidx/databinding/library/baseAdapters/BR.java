// Stand-in for the data-binding adapters (androidx.databinding:databinding-adapters), which Maven
// Central does not serve: not the library; only what this app's mappers reach.
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
}
