/*
 * Adapter for subject marks that keeps its own list. Callers can remove or insert single marks or
 * swap the whole content, and each change is followed by a redraw notification. Rows are recycled
 * through a MarkViewHolder kept in the row tag. Each row shows the date, the reason, and either
 * the numeric mark or a credit label.
 */
package pl.elvitor.student.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norbsoft.typefacehelper.TypefaceHelper;

import java.util.ArrayList;
import java.util.List;

import pl.elvitor.student.R;
import pl.elvitor.student.infrastructure.database.model.SubjectMark;
import pl.elvitor.student.utils.DateUtil;

public class MarkArrayAdapter extends BaseAdapter {

  private Context context;
  private LayoutInflater inflater;
  /**
   * This list belongs to the adapter; swapData copies into it, so later changes to the caller's
   * list do not reach the adapter.
   */
  private List<SubjectMark> marks;

  public MarkArrayAdapter(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    marks = new ArrayList<SubjectMark>();
  }

  public void remove(SubjectMark mark) {
    // Removes the first element equal to mark. If none matches, the list is unchanged but
    // observers are still notified.
    marks.remove(mark);
    notifyDataSetChanged();
  }

  public void insert(SubjectMark mark, int position) {
    // position must be between 0 and the current size. Outside that range List.add throws and no
    // notification is sent.
    marks.add(position, mark);
    notifyDataSetChanged();
  }

  public void swapData(List<SubjectMark> marks) {
    this.marks.clear();
    this.marks.addAll(marks);
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return marks.size();
  }

  @Override public SubjectMark getItem(int position) {
    return marks.get(position);
  }

  /**
   * Ids are positions, so they shift after an insert or remove, and hasStableIds keeps its default
   * of false.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View rowView = convertView;
    MarkViewHolder holder;
    if (rowView == null) {
      rowView = inflater.inflate(R.layout.list_item_mark, parent, false);
      holder = new MarkViewHolder(rowView);
      rowView.setTag(holder);
      TypefaceHelper.typeface(rowView);
    } else {
      holder = (MarkViewHolder) rowView.getTag();
    }
    SubjectMark mark = marks.get(position);
    holder.fillData(context, mark);
    return rowView;
  }

  static class MarkViewHolder {
    @InjectView(R.id.txt_mark_list_name) TextView tvMarkListName;
    @InjectView(R.id.txt_mark_list_date) TextView tvMarkListDate;
    @InjectView(R.id.circle_view) TextView circleView;

    MarkViewHolder(View view) {
      ButterKnife.inject(this, view);
    }

    public void fillData(Context context, SubjectMark mark) {
      tvMarkListDate.setText(DateUtil.convertDateToYearMonthDayString(mark.getWhen()));
      tvMarkListName.setText(mark.getReason());
      // A credit mark shows the credit label instead of its number. For any other mark, getMark
      // must be non-null for toString to work.
      if (!mark.getCredit())
        circleView.setText(mark.getMark().toString());
      else
        circleView.setText(context.getString(R.string.txt_credit_value));
    }
  }
}
