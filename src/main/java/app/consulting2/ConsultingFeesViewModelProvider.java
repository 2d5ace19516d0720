package app.consulting2;

import h.b.d_2;

import j.a.b_2;

public final class ConsultingFeesViewModelProvider implements b_2 {
   public static String getName() {
      // Passes the consulting fees view model's fully qualified name to d_2.d.
      return d_2.d(ConsultingFeesViewModelName.getName());
   }
}
