/*
 * Wires a MineFragment to its inflated layout. Each view is looked up by id under source, cast to
 * the declared widget type and stored in a target field, and clickable views get a debouncing
 * listener that calls the fragment's onClick. Every lookup is required, so a layout missing any of
 * these ids makes construction fail instead of leaving a null field. All binding happens in the
 * constructor, and the class keeps no reference to the target or the views.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.widget.MarqueeText;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment_ViewBinding(MineFragment target, View source) {
    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not an ImageView; the quoted text names the field in that error message.
    target.imgHead = Utils.castView(Utils.findRequiredView(source, 2131231009, "field 'imgHead'"), 2131231009, "field 'imgHead'", ImageView.class);
    target.tv_login_tip = Utils.castView(Utils.findRequiredView(source, 2131231683, "field 'tv_login_tip'"), 2131231683, "field 'tv_login_tip'", TextView.class);
    target.tvUserName = Utils.castView(Utils.findRequiredView(source, 2131231825, "field 'tvUserName'"), 2131231825, "field 'tvUserName'", TextView.class);
    target.tvInviteCode = Utils.castView(Utils.findRequiredView(source, 2131231671, "field 'tvInviteCode'"), 2131231671, "field 'tvInviteCode'", TextView.class);
    target.imgVip = Utils.castView(Utils.findRequiredView(source, 2131231056, "field 'imgVip'"), 2131231056, "field 'imgVip'", ImageView.class);
    // One View object is used twice: it is cast into rlUserInfo and also given the listener, so
    // the field and click handling refer to the same widget.
    View view = Utils.findRequiredView(source, 2131231406, "field 'rlUserInfo' and method 'onClick'");
    target.rlUserInfo = Utils.castView(view, 2131231406, "field 'rlUserInfo'", LinearLayout.class);
    // The listener classes differ only in name; all of them forward to target.onClick, which must
    // tell the views apart by getId.
    view.setOnClickListener(new MineFragmentClickG(target));
    view = Utils.findRequiredView(source, 2131231379, "field 'relativeVip' and method 'onClick'");
    target.relativeVip = Utils.castView(view, 2131231379, "field 'relativeVip'", RelativeLayout.class);
    view.setOnClickListener(new MineFragmentClickH(target));
    target.my_gold = Utils.castView(Utils.findRequiredView(source, 2131231302, "field 'my_gold'"), 2131231302, "field 'my_gold'", TextView.class);
    view = Utils.findRequiredView(source, 2131231392, "field 'rl_bug_zhifubao' and method 'onClick'");
    target.rl_bug_zhifubao = Utils.castView(view, 2131231392, "field 'rl_bug_zhifubao'", RelativeLayout.class);
    view.setOnClickListener(new MineFragmentClickI(target));
    target.tv_vip_title = Utils.castView(Utils.findRequiredView(source, 2131231835, "field 'tv_vip_title'"), 2131231835, "field 'tv_vip_title'", TextView.class);
    target.tvVipTime = Utils.castView(Utils.findRequiredView(source, 2131231833, "field 'tvVipTime'"), 2131231833, "field 'tvVipTime'", TextView.class);
    target.tv_buy_fast = Utils.castView(Utils.findRequiredView(source, 2131231604, "field 'tv_buy_fast'"), 2131231604, "field 'tv_buy_fast'", TextView.class);
    // The view at this id must be a MarqueeText or a subclass, or the cast fails.
    target.simpleMarqueeView = Utils.castView(Utils.findRequiredView(source, 2131231453, "field 'simpleMarqueeView'"), 2131231453, "field 'simpleMarqueeView'", MarqueeText.class);
    target.rlNotice = Utils.castView(Utils.findRequiredView(source, 2131231397, "field 'rlNotice'"), 2131231397, "field 'rlNotice'", RelativeLayout.class);
    // From here on no field is stored, only a listener, so the fragment reaches these views solely
    // through the onClick callback.
    Utils.findRequiredView(source, 2131231224, "method 'onClick'").setOnClickListener(new MineFragmentClickJ(target));
    Utils.findRequiredView(source, 2131231393, "method 'onClick'").setOnClickListener(new MineFragmentClickK(target));
    Utils.findRequiredView(source, 2131231395, "method 'onClick'").setOnClickListener(new MineFragmentClickL(target));
    Utils.findRequiredView(source, 2131231400, "method 'onClick'").setOnClickListener(new MineFragmentClickM(target));
    Utils.findRequiredView(source, 2131231403, "method 'onClick'").setOnClickListener(new MineFragmentClickN(target));
    Utils.findRequiredView(source, 2131231037, "method 'onClick'").setOnClickListener(new MineFragmentClickO(target));
    // MineFragmentClickA and B are each created twice, here and below; a separate instance per
    // view is enough because they hold only the fragment reference.
    Utils.findRequiredView(source, 2131231212, "method 'onClick'").setOnClickListener(new MineFragmentClickA(target));
    Utils.findRequiredView(source, 2131231105, "method 'onClick'").setOnClickListener(new MineFragmentClickB(target));
    Utils.findRequiredView(source, 2131231394, "method 'onClick'").setOnClickListener(new MineFragmentClickC(target));
    Utils.findRequiredView(source, 2131231404, "method 'onClick'").setOnClickListener(new MineFragmentClickD(target));
    Utils.findRequiredView(source, 2131231208, "method 'onClick'").setOnClickListener(new MineFragmentClickE(target));
    Utils.findRequiredView(source, 2131230996, "method 'onClick'").setOnClickListener(new MineFragmentClickF(target));
    // These ids come from named R.id constants instead of literals; the binding works the same
    // because those constants are plain ints.
    Utils.findRequiredView(source, R.id.rl_bug_gold, "method 'onClick'").setOnClickListener(new MineFragmentClickA(target));
    Utils.findRequiredView(source, R.id.rl_to_guanzhu, "method 'onClick'").setOnClickListener(new MineFragmentClickB(target));
  }

  @Override
  public void unbind() {
  }
}
