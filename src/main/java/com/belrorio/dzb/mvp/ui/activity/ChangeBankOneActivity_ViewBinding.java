/*
 * Binds the click targets of ChangeBankOneActivity. The constructor looks up eleven required views
 * in source, stores each in a field, and gives each a debouncing listener that forwards the tapped
 * view to target.onViewClick. unbind() is meant to run once after construction: it drops the
 * target, detaches every listener and nulls every view field.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public final class ChangeBankOneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings were
   * already cleared.
   */
  private ChangeBankOneActivity target;

  /**
   * Each view field is kept so that unbind can remove that view's click listener.
   */
  private View viewTab1Img;

  private View viewTab1ImgTxt;

  private View viewTab2Img;

  private View viewTab2ImgTxt;

  private View viewTab3Img1;

  private View viewTab3ImgTxt1;

  private View viewTab3Img2;

  private View viewTab3ImgTxt2;

  private View viewAuthDownload;

  private View viewTab3Img5;

  private View viewTab3ImgTxt5;

  /**
   * findRequiredView throws when an id is absent from source, and its description names the
   * onViewClick method, so the layout must hold all eleven ids.
   */
  @UiThread
  public ChangeBankOneActivity_ViewBinding(final ChangeBankOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_change_bank_one_tab1_img, "method 'onViewClick'");
    viewTab1Img = view;
    // DebouncingOnClickListener drops repeated rapid clicks before doClick runs, so a double tap
    // reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_bank_one_tab1_img_txt, "method 'onViewClick'");
    viewTab1ImgTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_bank_one_tab2_img, "method 'onViewClick'");
    viewTab2Img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_bank_one_tab2_img_txt, "method 'onViewClick'");
    viewTab2ImgTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_bank_one_tab3_img1, "method 'onViewClick'");
    viewTab3Img1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_bank_one_tab3_img_txt1, "method 'onViewClick'");
    viewTab3ImgTxt1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_bank_one_tab3_img2, "method 'onViewClick'");
    viewTab3Img2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_bank_one_tab3_img_txt2, "method 'onViewClick'");
    viewTab3ImgTxt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The download row is bound and routed like the image and text views, so onViewClick has to
    // tell all eleven sources apart by id.
    view = Utils.findRequiredView(source, R.id.ll_change_bank_one_auth_download, "method 'onViewClick'");
    viewAuthDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_bank_one_tab3_img5, "method 'onViewClick'");
    viewTab3Img5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_bank_one_tab3_img_txt5, "method 'onViewClick'");
    viewTab3ImgTxt5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is set to null on the first call.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops these views from calling into the activity after unbind, and
    // nulling each field releases the reference to the view.
    viewTab1Img.setOnClickListener(null);
    viewTab1Img = null;
    viewTab1ImgTxt.setOnClickListener(null);
    viewTab1ImgTxt = null;
    viewTab2Img.setOnClickListener(null);
    viewTab2Img = null;
    viewTab2ImgTxt.setOnClickListener(null);
    viewTab2ImgTxt = null;
    viewTab3Img1.setOnClickListener(null);
    viewTab3Img1 = null;
    viewTab3ImgTxt1.setOnClickListener(null);
    viewTab3ImgTxt1 = null;
    viewTab3Img2.setOnClickListener(null);
    viewTab3Img2 = null;
    viewTab3ImgTxt2.setOnClickListener(null);
    viewTab3ImgTxt2 = null;
    viewAuthDownload.setOnClickListener(null);
    viewAuthDownload = null;
    viewTab3Img5.setOnClickListener(null);
    viewTab3Img5 = null;
    viewTab3ImgTxt5.setOnClickListener(null);
    viewTab3ImgTxt5 = null;
  }
}
