package app.lawyer.consultation.answer;

import h.b.d_2;

import j.a.b_2;

public final class ConsultationAnswerViewModelKey implements b_2 {
   public static String getViewModelKey() {
         // Key derived from the class name returned by ConsultationAnswerViewModelName.
         return d_2.d(ConsultationAnswerViewModelName.getViewModelClassName());
   }
}
