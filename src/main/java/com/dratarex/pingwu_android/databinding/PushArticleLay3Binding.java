package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PushArticleLay3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView baseTipsLayout2;

  @NonNull
  public final android.widget.ImageView selectFeatureDescribeLl;

  @NonNull
  public final android.widget.ImageView selectFeatureMessage;

  @NonNull
  public final android.widget.ImageView baseTipsLayout3;

  @NonNull
  public final android.widget.ImageView selectFeatureLay;

  @NonNull
  public final android.widget.ImageView selectFeatureIcons1;

  @NonNull
  public final android.widget.LinearLayout flavourLay;

  @NonNull
  public final android.widget.LinearLayout touristStrategyTypeLo;

  @NonNull
  public final android.widget.LinearLayout selectFeatureIcons2;

  @NonNull
  public final android.widget.LinearLayout titleLayout;

  @NonNull
  public final android.widget.LinearLayout selectFeatureLay2;

  @NonNull
  public final android.widget.LinearLayout flavourText;

  @NonNull
  public final android.widget.LinearLayout placeLocationIcon3;

  @NonNull
  public final com.dratarex.pingwu_android.widget.push.WangRichEditore topicLayout;

  @NonNull
  public final android.widget.RelativeLayout flavourText3;

  @NonNull
  public final android.widget.RelativeLayout flavourText1;

  @NonNull
  public final android.widget.RelativeLayout baseTipsIcons;

  @NonNull
  public final android.widget.RelativeLayout selectFeatureMessage2;

  @NonNull
  public final android.widget.RelativeLayout placeLocationText;

  @NonNull
  public final android.widget.RelativeLayout placeLocationIcon;

  @NonNull
  public final android.widget.RelativeLayout placeLocationText1;

  @NonNull
  public final android.widget.RelativeLayout placeLocationTipsLayout2;

  @NonNull
  public final android.widget.RelativeLayout selectFeatureMessage1;

  @NonNull
  public final android.widget.RelativeLayout selectFeatureIcons;

  @NonNull
  public final android.widget.RelativeLayout baseTipsIcons2;

  @NonNull
  public final android.widget.RelativeLayout touristStrategyLay;

  @NonNull
  public final android.widget.RelativeLayout touristStrategyType;

  @NonNull
  public final android.widget.RelativeLayout touristStrategyTypem;

  @NonNull
  public final android.widget.RelativeLayout selectFeatureTxt3;

  @NonNull
  public final android.widget.RelativeLayout baseTipsIcons3;

  @NonNull
  public final android.widget.RelativeLayout featureText;

  @NonNull
  public final android.widget.RelativeLayout selectFeatureLay1;

  @NonNull
  public final android.widget.RelativeLayout selectFeatureTxt2;

  @NonNull
  public final android.widget.RelativeLayout selectPlace3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView featureLay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView flavourText2;

  protected PushArticleLay3Binding(Object _bindingComponent, View _root, android.widget.ImageView baseTipsLayout2, android.widget.ImageView selectFeatureDescribeLl, android.widget.ImageView selectFeatureMessage, android.widget.ImageView baseTipsLayout3, android.widget.ImageView selectFeatureLay, android.widget.ImageView selectFeatureIcons1, android.widget.LinearLayout flavourLay, android.widget.LinearLayout touristStrategyTypeLo, android.widget.LinearLayout selectFeatureIcons2, android.widget.LinearLayout titleLayout, android.widget.LinearLayout selectFeatureLay2, android.widget.LinearLayout flavourText, android.widget.LinearLayout placeLocationIcon3, com.dratarex.pingwu_android.widget.push.WangRichEditore topicLayout, android.widget.RelativeLayout flavourText3, android.widget.RelativeLayout flavourText1, android.widget.RelativeLayout baseTipsIcons, android.widget.RelativeLayout selectFeatureMessage2, android.widget.RelativeLayout placeLocationText, android.widget.RelativeLayout placeLocationIcon, android.widget.RelativeLayout placeLocationText1, android.widget.RelativeLayout placeLocationTipsLayout2, android.widget.RelativeLayout selectFeatureMessage1, android.widget.RelativeLayout selectFeatureIcons, android.widget.RelativeLayout baseTipsIcons2, android.widget.RelativeLayout touristStrategyLay, android.widget.RelativeLayout touristStrategyType, android.widget.RelativeLayout touristStrategyTypem, android.widget.RelativeLayout selectFeatureTxt3, android.widget.RelativeLayout baseTipsIcons3, android.widget.RelativeLayout featureText, android.widget.RelativeLayout selectFeatureLay1, android.widget.RelativeLayout selectFeatureTxt2, android.widget.RelativeLayout selectPlace3, androidx.recyclerview.widget.RecyclerView featureLay, androidx.recyclerview.widget.RecyclerView flavourText2) {
    super(_bindingComponent, _root, 0);
    this.baseTipsLayout2 = baseTipsLayout2;
    this.selectFeatureDescribeLl = selectFeatureDescribeLl;
    this.selectFeatureMessage = selectFeatureMessage;
    this.baseTipsLayout3 = baseTipsLayout3;
    this.selectFeatureLay = selectFeatureLay;
    this.selectFeatureIcons1 = selectFeatureIcons1;
    this.flavourLay = flavourLay;
    this.touristStrategyTypeLo = touristStrategyTypeLo;
    this.selectFeatureIcons2 = selectFeatureIcons2;
    this.titleLayout = titleLayout;
    this.selectFeatureLay2 = selectFeatureLay2;
    this.flavourText = flavourText;
    this.placeLocationIcon3 = placeLocationIcon3;
    this.topicLayout = topicLayout;
    this.flavourText3 = flavourText3;
    this.flavourText1 = flavourText1;
    this.baseTipsIcons = baseTipsIcons;
    this.selectFeatureMessage2 = selectFeatureMessage2;
    this.placeLocationText = placeLocationText;
    this.placeLocationIcon = placeLocationIcon;
    this.placeLocationText1 = placeLocationText1;
    this.placeLocationTipsLayout2 = placeLocationTipsLayout2;
    this.selectFeatureMessage1 = selectFeatureMessage1;
    this.selectFeatureIcons = selectFeatureIcons;
    this.baseTipsIcons2 = baseTipsIcons2;
    this.touristStrategyLay = touristStrategyLay;
    this.touristStrategyType = touristStrategyType;
    this.touristStrategyTypem = touristStrategyTypem;
    this.selectFeatureTxt3 = selectFeatureTxt3;
    this.baseTipsIcons3 = baseTipsIcons3;
    this.featureText = featureText;
    this.selectFeatureLay1 = selectFeatureLay1;
    this.selectFeatureTxt2 = selectFeatureTxt2;
    this.selectPlace3 = selectPlace3;
    this.featureLay = featureLay;
    this.flavourText2 = flavourText2;
  }

  public abstract void setShowProgress(@Nullable java.lang.Boolean showProgress);
}
