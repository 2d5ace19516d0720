/*
 * A dialog that shows a reputation scoring rule from a ScoreConfigInfo, namely its title, its
 * content lines and its tip lines. showScoreRule hands the text filling to ThreadUtil.post2 and
 * then calls show(), so the views may get their text after the dialog is already showing. initData
 * wires the OK button to dismiss the dialog, and initView does nothing. fillRuleText and
 * onCloseClick are static and take the dialog explicitly, so the lambdas can call them.
 */
package app.lawyer.reputation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.xm.common.ui.dialog.ViewBindingDialog;
import com.xm.common.util.ThreadUtil;
import com.xm.lawyer.databinding.DialogLawyerReputationHelpBinding;
import com.xm.shared.model.databean.ScoreConfigInfo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LawyerReputationHelpDialog
  extends ViewBindingDialog<DialogLawyerReputationHelpBinding>
{
  public LawyerReputationHelpDialog(final Context context) {
    super(context, 0);
    Intrinsics.checkNotNullParameter(context, "context");
  }
  
  public final void fillRuleAsync(final ScoreConfigInfo scoreConfigInfo) {
    // Defers writing to the binding by passing the work to ThreadUtil.post2 instead of setting the
    // views here.
    ThreadUtil.INSTANCE.post2(() -> fillRuleText(scoreConfigInfo, this));
  }
  
  public static final void fillRuleText(final ScoreConfigInfo scoreConfigInfo, final LawyerReputationHelpDialog lawyerReputationHelpDialog) {
    Intrinsics.checkNotNullParameter(scoreConfigInfo, "$info");
    Intrinsics.checkNotNullParameter(lawyerReputationHelpDialog, "this$0");
    final String title = scoreConfigInfo.getRule().getTitle();
    // Each list is joined with one item per line, with no prefix, no suffix and no limit (-1). For
    // example, ["a","b"] becomes "a\nb". The tips list below is joined the same way.
    final String content = CollectionsKt.joinToString(scoreConfigInfo.getRule().getContent(), "\n", "", "", -1, "...", null);
    final String tips = CollectionsKt.joinToString(scoreConfigInfo.getRule().getTips(), "\n", "", "", -1, "...", null);
    lawyerReputationHelpDialog.getBinding().title.setText(title);
    lawyerReputationHelpDialog.getBinding().content.setText(content);
    lawyerReputationHelpDialog.getBinding().hint.setText(tips);
  }
  
  public static final void onCloseClick(final LawyerReputationHelpDialog lawyerReputationHelpDialog, final View view) {
    Intrinsics.checkNotNullParameter(lawyerReputationHelpDialog, "this$0");
    lawyerReputationHelpDialog.dismiss();
  }
  
  @Override
  public void initData(final Bundle bundle) {
    getBinding().okButton.setOnClickListener(view -> onCloseClick(this, view));
  }
  
  @Override
  public void initView() {}
  
  public final void showScoreRule(final ScoreConfigInfo scoreConfigInfo) {
    Intrinsics.checkNotNullParameter(scoreConfigInfo, "info");
    fillRuleAsync(scoreConfigInfo);
    show();
  }
}
