/*
 * Shows subjects in a list from its own list of Subject objects, each row giving the subject name
 * and a localized average label followed by the average. updateSubjectData, clear, remove and
 * insert change that list, and each of them notifies observers so the list redraws. getView
 * inflates a row once, keeps its two text views in a SubjectViewHolder tag, and fills them from
 * the item at that position.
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
import pl.elvitor.student.infrastructure.database.model.Subject;

public class SubjectArrayAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Kept so the average label string can be read when rows are filled.
     */
    private Context context;
    private List<Subject> subjects;

    public SubjectArrayAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        subjects = new ArrayList<>();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubjectViewHolder subjectViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_subject, parent, false);
            subjectViewHolder = new SubjectViewHolder(convertView);
            convertView.setTag(subjectViewHolder);
            TypefaceHelper.typeface(convertView);
        } else {
            subjectViewHolder = (SubjectViewHolder) convertView.getTag();
        }
        // getItem returns a typed Subject, so no cast is needed here.
        subjectViewHolder.fillData(getItem(position), context);
        return convertView;
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public Subject getItem(int position) {
        return subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so after remove or insert the same id can refer to another subject.
        return position;
    }

    public void clear() {
        subjects.clear();
        notifyDataSetChanged();
    }

    public void updateSubjectData(List<Subject> subjects) {
        // A null list is ignored and leaves the current rows as they are, while an empty list
        // clears them.
        if (subjects != null) {
            this.subjects.clear();
            this.subjects.addAll(subjects);
            notifyDataSetChanged();
        }
    }

    static class SubjectViewHolder {
        @InjectView(R.id.tv_subject_name)
        TextView tvSubjectName;
        @InjectView(R.id.tv_subject_average)
        TextView tvSubjectAverage;

        SubjectViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        private void fillData(Subject subject, Context c) {
            tvSubjectName.setText(subject.getSubjectName());
            // The label and the average are joined with a space; for example, a label "Average:"
            // and a value 4.5 give "Average: 4.5".
            tvSubjectAverage.setText(c.getString(R.string.subject_details_avearage) + " " + subject.getSubjectAvearage());
        }
    }

    public void remove(Subject subject) {
        // Removes the first entry equal to subject; if none matches, the list is unchanged but
        // observers are still notified.
        subjects.remove(subject);
        notifyDataSetChanged();
    }

    public void insert(Subject subject, int position) {
        // position must be from 0 to the current size inclusive, or add throws
        // IndexOutOfBoundsException.
        subjects.add(position, subject);
        notifyDataSetChanged();
    }
}
