/*
 * Shows Note records in a list, one row per note with its title and its date formatted by
 * DateUtil. Notes live in the ArrayAdapter's own storage and updateNoteData replaces them. Item
 * ids come from each note's own id. getView inflates a row once, keeps its two text views in a
 * NoteViewHolder tag, and refills them on reuse.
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
import pl.elvitor.student.infrastructure.database.model.Note;
import pl.elvitor.student.utils.DateUtil;

public class NoteAdapter extends ArrayAdapter<Note> {

    private LayoutInflater inflater;

    @Inject
    public NoteAdapter(Context context) {
        // The layout id is handed to the superclass, but getView is overridden, so rows are
        // inflated here instead.
        super(context, R.layout.list_item_note);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        // A note's id follows it: a note with id 7 at position 0 still reports 7 after it moves to
        // position 3.
        return getItem(position).getId();
    }

    public void updateNoteData(List<Note> noteList) {
        // Clearing first replaces the contents instead of appending to them.
        clear();
        for (Note n : noteList) {
            add(n);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoteViewHolder noteViewHolder;
        if (convertView == null) {
            // Inflated against the parent with attachToRoot false, so the row gets the list's
            // layout params without being added to it here.
            convertView = inflater.inflate(R.layout.list_item_note, parent, false);
            noteViewHolder = new NoteViewHolder(convertView);
            convertView.setTag(noteViewHolder);
            TypefaceHelper.typeface(convertView);
        } else {
            noteViewHolder = (NoteViewHolder) convertView.getTag();
        }
        Note note = getItem(position);
        noteViewHolder.fillData(note);
        return convertView;
    }

    static class NoteViewHolder {
        @InjectView(R.id.tv_note_name)
        TextView tvNoteName;
        @InjectView(R.id.tv_note_date)
        TextView tvNoteDate;

        NoteViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void fillData(Note note) {
            tvNoteName.setText(note.getTitle());
            // The date is shown as a year-month-day string built by DateUtil.
            tvNoteDate.setText(DateUtil.convertDateToYearMonthDayString(note.getDate()));
        }
    }
}
