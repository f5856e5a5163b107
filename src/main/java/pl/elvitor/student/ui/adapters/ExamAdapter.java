/*
 * List adapter that shows exams as rows with name, subject and date. Callers replace the whole
 * content through updateExamData. getView recycles rows by keeping an ExamViewHolder in each row's
 * tag, so view lookup and typeface setup happen once per inflated row. Item ids come from the
 * exams themselves.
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
import pl.elvitor.student.infrastructure.database.model.Exam;
import pl.elvitor.student.utils.DateUtil;

public class ExamAdapter extends ArrayAdapter<Exam> {

  private LayoutInflater inflater;

  @Inject
  public ExamAdapter(Context context) {
    super(context, R.layout.list_item_exam);
    inflater = LayoutInflater.from(context);
  }

  public void updateExamData(List<Exam> exams) {
    // Old rows are dropped first, so an empty list leaves the adapter empty. A null list throws
    // after the clear has already run.
    clear();
    for (Exam e : exams) {
      add(e);
    }
    notifyDataSetChanged();
  }

  /**
   * Stable ids rely on each exam id being unique within the list, because getItemId returns it
   * directly.
   */
  @Override public boolean hasStableIds() {
    return true;
  }

  @Override public long getItemId(int position) {
    return getItem(position).getId();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ExamViewHolder examViewHolder;
    if(convertView == null) {
      convertView = inflater.inflate(R.layout.list_item_exam, parent, false);
      examViewHolder = new ExamViewHolder(convertView);
      // The tag holds the holder, so a recycled row skips the id lookups.
      convertView.setTag(examViewHolder);
      TypefaceHelper.typeface(convertView);
    } else {
      examViewHolder = (ExamViewHolder) convertView.getTag();
    }
    examViewHolder.fillData(getItem(position));
    return convertView;
  }

  static class ExamViewHolder {
    @InjectView(R.id.tv_exam_name) TextView tvExamName;
    @InjectView(R.id.tv_exam_subject) TextView tvExamSubject;
    @InjectView(R.id.tv_exam_date) TextView tvExamDate;

    ExamViewHolder(View view) {
      ButterKnife.inject(this, view);
    }

    public void fillData(Exam exam) {
      tvExamName.setText(exam.getHeader());
      tvExamSubject.setText(exam.getSubject().getSubjectName());
      // With no deadline the date view is emptied, so a recycled row shows no earlier exam's date.
      if (exam.getDeadline() != null) {
        tvExamDate.setText(DateUtil.convertDateToYearMonthDayString(exam.getDeadline()));
      } else {
        tvExamDate.setText("");
      }
    }
  }
}
