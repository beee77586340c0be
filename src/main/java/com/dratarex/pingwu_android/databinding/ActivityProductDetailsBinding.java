/*
 * Exposes final references to the 55 views of one layout, fixed by a single protected constructor,
 * together with a nullable Boolean that changes only through the abstract setVisible. The views
 * include nine ConstraintLayout blocks, five ListTitleBar headers, six RecyclerView lists,
 * twenty-two TextViews, image views of three kinds, three plain View fields and one MakeUpView.
 * Callers reach any view through its field. How the Boolean affects them is left to the
 * implementing subclass.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.widget.ListTitleBar;
import com.dratarex.pingwu_android.widget.RoundImageView;
import com.dratarex.pingwu_android.widget.loadmoerview.MakeUpView;
import com.garlator.lib_base.widgets.TitleLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnComment;

  @NonNull
  public final CircleImageView civCpUser;

  @NonNull
  public final ConstraintLayout clBrand;

  @NonNull
  public final ConstraintLayout clCp;

  @NonNull
  public final ConstraintLayout clDt;

  @NonNull
  public final ConstraintLayout clHot;

  @NonNull
  public final ConstraintLayout clModel;

  @NonNull
  public final ConstraintLayout clPj;

  @NonNull
  public final ConstraintLayout clXx;

  /**
   * Five ListTitleBar fields appear. dtLtb, hotLtb, pjLtb and wdjLtb each sit next to a
   * RecyclerView field with the same prefix, and that shared prefix is the only link between them
   * shown in this class.
   */
  @NonNull
  public final ListTitleBar cpLtb;

  @NonNull
  public final ListTitleBar dtLtb;

  @NonNull
  public final RecyclerView dtRecycler;

  @NonNull
  public final ListTitleBar hotLtb;

  @NonNull
  public final RecyclerView hotRey;

  @NonNull
  public final ImageView ivBrandDetails;

  /**
   * ivCp and ivProductLogo are typed as RoundImageView rather than ImageView. Code can use the
   * RoundImageView API on them without a cast, which is not true of the four plain ImageView
   * fields.
   */
  @NonNull
  public final RoundImageView ivCp;

  @NonNull
  public final RoundImageView ivProductLogo;

  @NonNull
  public final ImageView ivToModel;

  @NonNull
  public final ImageView ivToXx;

  @NonNull
  public final ImageView ivXxLogo;

  /**
   * Declared only as View, so callers can use View methods such as setVisibility but need a cast
   * for anything more specific. The same holds for line3 and viesUser.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final MakeUpView makeis;

  @NonNull
  public final ListTitleBar pjLtb;

  @NonNull
  public final RecyclerView pjRecycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rl2;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final TextView tvCpDate;

  @NonNull
  public final TextView tvCpUserName;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvHp;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToPriceTrend;

  @NonNull
  public final TextView tvXxContent;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZh;

  @NonNull
  public final View viesUser;

  @NonNull
  public final ListTitleBar wdjLtb;

  @NonNull
  public final RecyclerView wdjRecycler;

  @NonNull
  public final RecyclerView xxRecycler;

  /**
   * Never assigned in this class, so it is null until a subclass stores a value. Unboxing it
   * without a null check throws NullPointerException.
   */
  @Nullable
  protected java.lang.Boolean mVisible;

  /**
   * Takes 55 views in a fixed order that must match the parameter list exactly. Many neighbours
   * share a type, such as the seven ConstraintLayout values from clBrand to clXx or the run of
   * twenty-two TextView values from tv1 to tvZh. A positional slip among them compiles without
   * error and points a field at the wrong view.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, AppCompatButton btnComment, CircleImageView civCpUser, ConstraintLayout clBrand, ConstraintLayout clCp, ConstraintLayout clDt, ConstraintLayout clHot, ConstraintLayout clModel, ConstraintLayout clPj, ConstraintLayout clXx, ListTitleBar cpLtb, ListTitleBar dtLtb, RecyclerView dtRecycler, ListTitleBar hotLtb, RecyclerView hotRey, ImageView ivBrandDetails, RoundImageView ivCp, RoundImageView ivProductLogo, ImageView ivToModel, ImageView ivToXx, ImageView ivXxLogo, View line2, View line3, MakeUpView makeis, ListTitleBar pjLtb, RecyclerView pjRecycler, RecyclerView recyclerView, ConstraintLayout rl2, TitleLayout titleLayout, ConstraintLayout mainLayout, TextView tv1, TextView tvCollect, TextView tvContent, TextView tvCp, TextView tvCpDate, TextView tvCpUserName, TextView tvDetails, TextView tvHp, TextView tvModel, TextView tvMore, TextView tvPk, TextView tvPm, TextView tvPrice, TextView tvProductName, TextView tvRanking, TextView tvRate, TextView tvScore, TextView tvTitle, TextView tvToPriceTrend, TextView tvXxContent, TextView tvYear, TextView tvZh, View viesUser, ListTitleBar wdjLtb, RecyclerView wdjRecycler, RecyclerView xxRecycler) {
    // Passing 0 reserves no local observable-field slots in ViewDataBinding, consistent with this
    // class declaring no observable fields of its own.
    super(_bindingComponent, _root, 0);
    this.btnComment = btnComment;
    this.civCpUser = civCpUser;
    this.clBrand = clBrand;
    this.clCp = clCp;
    this.clDt = clDt;
    this.clHot = clHot;
    this.clModel = clModel;
    this.clPj = clPj;
    this.clXx = clXx;
    this.cpLtb = cpLtb;
    this.dtLtb = dtLtb;
    this.dtRecycler = dtRecycler;
    this.hotLtb = hotLtb;
    this.hotRey = hotRey;
    this.ivBrandDetails = ivBrandDetails;
    this.ivCp = ivCp;
    this.ivProductLogo = ivProductLogo;
    this.ivToModel = ivToModel;
    this.ivToXx = ivToXx;
    this.ivXxLogo = ivXxLogo;
    this.line2 = line2;
    this.line3 = line3;
    this.makeis = makeis;
    this.pjLtb = pjLtb;
    this.pjRecycler = pjRecycler;
    this.recyclerView = recyclerView;
    this.rl2 = rl2;
    this.titleLayout = titleLayout;
    this.mainLayout = mainLayout;
    this.tv1 = tv1;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvCp = tvCp;
    this.tvCpDate = tvCpDate;
    this.tvCpUserName = tvCpUserName;
    this.tvDetails = tvDetails;
    this.tvHp = tvHp;
    this.tvModel = tvModel;
    this.tvMore = tvMore;
    this.tvPk = tvPk;
    this.tvPm = tvPm;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRanking = tvRanking;
    this.tvRate = tvRate;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvToPriceTrend = tvToPriceTrend;
    this.tvXxContent = tvXxContent;
    this.tvYear = tvYear;
    this.tvZh = tvZh;
    this.viesUser = viesUser;
    this.wdjLtb = wdjLtb;
    this.wdjRecycler = wdjRecycler;
    this.xxRecycler = xxRecycler;
  }

  /**
   * Accepts null as well as true and false. It has no body here, so the implementing subclass
   * defines what the value does to the layout.
   */
  public abstract void setVisible(@Nullable java.lang.Boolean visible);
}
