/*
 * Adapter that renders homework items as list rows with subject name, title and deadline. Content
 * is replaced as a whole by updateHomeworkData, and row ids are the homework ids. getView reuses
 * inflated rows through a HomeworkViewHolder stored in the row tag, so lookups and typeface setup
 * run once per row.
 */
package pl.elvitor.student.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norbsoft.typefacehelper.TypefaceHelper;

import java.util.List;

import javax.inject.Inject;

import pl.elvitor.student.R;
import pl.elvitor.student.infrastructure.database.model.Homework;
import pl.elvitor.student.utils.DateUtil;

public class HomeworkAdapter extends ArrayAdapter<Homework> {

  private LayoutInflater inflater;

  @Inject
  public HomeworkAdapter(Context context) {
    super(context, R.layout.list_item_homework);
    inflater = LayoutInflater.from(context);
  }

  @Override public boolean hasStableIds() {
    // Returning true requires distinct homework ids, which getItemId takes straight from the
    // model.
    return true;
  }

  @Override public long getItemId(int position) {
    return getItem(position).getId();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final HomeworkViewHolder homeworkViewHolder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.list_item_homework, parent, false);
      homeworkViewHolder = new HomeworkViewHolder(convertView);
      convertView.setTag(homeworkViewHolder);
      // The typeface is set only on a newly inflated row; recycled rows keep the one already
      // applied.
      TypefaceHelper.typeface(convertView);

    } else {
      homeworkViewHolder = (HomeworkViewHolder) convertView.getTag();
    }
    homeworkViewHolder.fillData(getItem(position));
    return convertView;
  }

  public void updateHomeworkData(List<Homework> homeworks) {
    // Clears before adding, so the list is replaced rather than appended to, and an empty input
    // leaves the adapter empty.
    clear();
    for (Homework h : homeworks) {
      add(h);
    }
    notifyDataSetChanged();
  }

  static class HomeworkViewHolder {
    @InjectView(R.id.tv_homework_subject) TextView tvHomeworkSubject;
    @InjectView(R.id.tv_homework_title) TextView tvHomeworkTitle;
    @InjectView(R.id.tv_homework_deadline) TextView tvHomeworkDeadline;

    HomeworkViewHolder(View view) {
      ButterKnife.inject(this, view);
    }

    public void fillData(Homework homework) {
      tvHomeworkSubject.setText(homework.getSubject().getSubjectName());
      tvHomeworkTitle.setText(homework.getHeader());
      tvHomeworkDeadline.setText(DateUtil.convertDateToYearMonthDayString(homework.getDeadline()));
    }

  }
}
