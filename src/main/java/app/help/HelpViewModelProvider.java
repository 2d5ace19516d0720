package app.help;

import h.b.d_2;

import j.a.b_2;

public final class HelpViewModelProvider implements b_2 {
   public static String getName() {
      // Passes the help view model's fully qualified name to d_2.d.
      return d_2.d(HelpViewModelName.getName());
   }
}
