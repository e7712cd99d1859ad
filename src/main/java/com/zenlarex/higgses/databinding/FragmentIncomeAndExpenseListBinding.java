/*
 * Builds typed access to the fragment_income_and_expense_list layout, whose root is a
 * LinearLayout. Inflating goes through the two inflate overloads, and both end in bind. bind
 * resolves fourteen child views, among them a refresh layout, a RecyclerView, a FlexboxLayout and
 * a LinearLayout, plus several TextViews. bind either returns a binding with every field set or
 * throws a NullPointerException naming the first id it could not find. Several ids in this layout
 * use underscores, such as expense_score and tv_select_date, while the fields use camelCase. The
 * link between them is only the R.id constant used in bind.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlarex.higgses.R;

public final class FragmentIncomeAndExpenseListBinding implements ViewBinding {
  /**
   * Unlike the other tab bindings here, the root is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView expenseScore;

  @NonNull
  public final TextView expenseShopping;

  /**
   * Typed as LinearLayout, so code that changes this container's type in the layout must also
   * change this field and the lookup in bind.
   */
  @NonNull
  public final LinearLayout expenseSummaryLayout;

  @NonNull
  public final TextView expenseTransfer;

  @NonNull
  public final TextView expenseWithdraw;

  @NonNull
  public final TextView expenseYuanbao;

  @NonNull
  public final TextView incomeBalance;

  @NonNull
  public final TextView incomeScore;

  /**
   * Typed as FlexboxLayout from the Google flexbox library, so bind fails with ClassCastException
   * if the view under income_summary_layout is a different class.
   */
  @NonNull
  public final FlexboxLayout incomeSummaryLayout;

  @NonNull
  public final TextView incomeYuanbao;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * Takes fourteen views plus the root in the same order bind passes them. A new view in the
   * layout means adding a parameter here, a field, and a lookup in bind.
   */
  private FragmentIncomeAndExpenseListBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView expenseScore, @NonNull TextView expenseShopping,
      @NonNull LinearLayout expenseSummaryLayout, @NonNull TextView expenseTransfer,
      @NonNull TextView expenseWithdraw, @NonNull TextView expenseYuanbao,
      @NonNull TextView incomeBalance, @NonNull TextView incomeScore,
      @NonNull FlexboxLayout incomeSummaryLayout, @NonNull TextView incomeYuanbao,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.divider = divider;
    this.expenseScore = expenseScore;
    this.expenseShopping = expenseShopping;
    this.expenseSummaryLayout = expenseSummaryLayout;
    this.expenseTransfer = expenseTransfer;
    this.expenseWithdraw = expenseWithdraw;
    this.expenseYuanbao = expenseYuanbao;
    this.incomeBalance = incomeBalance;
    this.incomeScore = incomeScore;
    this.incomeSummaryLayout = incomeSummaryLayout;
    this.incomeYuanbao = incomeYuanbao;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeAndExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeAndExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the LinearLayout root that bind
    // casts, never the parent.
    View root = inflater.inflate(R.layout.fragment_income_and_expense_list, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent, since addView is called on it with no null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeAndExpenseListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The Java name expenseScore comes from the id expense_score. Renaming that id in the layout
      // changes the R.id constant this line depends on.
      id = R.id.expense_score;
      TextView expenseScore = rootView.findViewById(id);
      if (expenseScore == null) {
        break missingId;
      }

      id = R.id.expense_shopping;
      TextView expenseShopping = rootView.findViewById(id);
      if (expenseShopping == null) {
        break missingId;
      }

      id = R.id.expense_summary_layout;
      LinearLayout expenseSummaryLayout = rootView.findViewById(id);
      if (expenseSummaryLayout == null) {
        break missingId;
      }

      id = R.id.expense_transfer;
      TextView expenseTransfer = rootView.findViewById(id);
      if (expenseTransfer == null) {
        break missingId;
      }

      id = R.id.expense_withdraw;
      TextView expenseWithdraw = rootView.findViewById(id);
      if (expenseWithdraw == null) {
        break missingId;
      }

      id = R.id.expense_yuanbao;
      TextView expenseYuanbao = rootView.findViewById(id);
      if (expenseYuanbao == null) {
        break missingId;
      }

      id = R.id.income_balance;
      TextView incomeBalance = rootView.findViewById(id);
      if (incomeBalance == null) {
        break missingId;
      }

      id = R.id.income_score;
      TextView incomeScore = rootView.findViewById(id);
      if (incomeScore == null) {
        break missingId;
      }

      // The declared type is FlexboxLayout, so the generic findViewById call casts the result to
      // that type when it assigns it.
      id = R.id.income_summary_layout;
      FlexboxLayout incomeSummaryLayout = rootView.findViewById(id);
      if (incomeSummaryLayout == null) {
        break missingId;
      }

      id = R.id.income_yuanbao;
      TextView incomeYuanbao = rootView.findViewById(id);
      if (incomeYuanbao == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Checked last: if tv_select_date is the only missing view, all thirteen earlier lookups run
      // before the break.
      id = R.id.tv_select_date;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The root cast assumes the
      // layout's top element is a LinearLayout.
      return new FragmentIncomeAndExpenseListBinding((LinearLayout) rootView, divider, expenseScore,
          expenseShopping, expenseSummaryLayout, expenseTransfer, expenseWithdraw, expenseYuanbao,
          incomeBalance, incomeScore, incomeSummaryLayout, incomeYuanbao, recyclerView,
          smartRefresh, tvSelectDate);
    }
    // Example: if divider and tv_select_date are both missing, the message names divider, because
    // divider is checked first and the block exits at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
