package app.lawyer.consultation.detail;

import h.b.d_2;

import j.a.b_2;

public final class ConsultationDetailViewModelKey implements b_2 {
   public static String getViewModelKey() {
         // Key derived from the class name returned by ConsultationDetailViewModelName.
         return d_2.d(ConsultationDetailViewModelName.getViewModelClassName());
   }
}
