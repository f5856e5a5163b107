package pl.elvitor.student.ui.subject;

import android.os.Bundle;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.andreabaccega.widget.FormEditText;
import com.norbsoft.typefacehelper.TypefaceHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.SubjectManager;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.infrastructure.database.model.Subject;
import pl.elvitor.student.infrastructure.database.model.SubjectMark;
import pl.elvitor.student.ui.custom.AbstractAddActionBarActivity;
import pl.elvitor.student.ui.custom.viewcircle.MarkCircleItem;
import pl.elvitor.student.ui.custom.viewcircle.MarkViewGroup;
import pl.elvitor.student.ui.interfaces.FieldValidator;
import pl.elvitor.student.utils.ColorUtils;
import pl.elvitor.student.utils.MarkConverterUtil;

/**
 * Adds a mark to the subject whose id arrives in the intent extras, then recomputes the subject
 * and school year averages.
 */
public class AddMarkActivity extends AbstractAddActionBarActivity implements FieldValidator {

    @InjectView(R.id.mark_view_group) MarkViewGroup markViewGroup;
    @InjectView(R.id.txt_mark_reason) FormEditText txtMarkReason;
    @InjectView(R.id.chbox_mark_credit) CheckBox chboxMarkCredit;
    @Inject @Named("write") SubjectMarkDao subjectMarkDao;
    @Inject @Named("write") SubjectDao subjectDao;
    @Inject @Named("write") SchoolYearDao schoolYearDao;
    @Inject SubjectManager subjectManager;

    /**
     * Stays -1 until onCreate reads it from the intent.
     */
    private long subjectId = -1;
    /**
     * The mark picked in the circle row, or null while none is selected.
     */
    private MarkCircleItem selectedMark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The DAOs are injected before any view exists, so they are ready before the first click.
        Injector.inject(this);
        setContentView(R.layout.activity_add_mark);
        // Must follow setContentView, because the bound ids are looked up in that layout.
        ButterKnife.inject(this);

        // The starting intent must carry extras holding SUBJECT_ID_EXTRA. Without that extra the
        // id stays -1.
        subjectId = getIntent().getExtras().getLong(SubjectDetailsFragment.SUBJECT_ID_EXTRA, -1);

        // The circles appear in the iteration order of MarkConverterUtil.marks.
        markViewGroup.setCircleItemList(getMarkItems());
        markViewGroup.setOnCircleListener(new MarkViewGroup.OnCircleListener<MarkCircleItem>() {
            @Override
            public void onCircleClick(MarkCircleItem item) {
                // A second click on the selected circle deselects it, as MarkViewGroup does.
                selectedMark = (item == selectedMark) ? null : item;
            }
        });
        TypefaceHelper.typeface(this);
    }

    /**
     * One circle per mark symbol, coloured by its value.
     */
    private List<MarkCircleItem> getMarkItems() {
        List<MarkCircleItem> items = new ArrayList<>();
        for (Map.Entry<String, Float> mark : MarkConverterUtil.marks.entrySet()) {
            items.add(new MarkCircleItem(mark.getKey(), ColorUtils.getColorForMarkAvg(mark.getValue())));
        }
        return items;
    }

    @Override
    public void onSaveClick() {
        if (isDataFilled()) {
            // isDataFilled has checked selectedMark for null. The circle text is a mark symbol,
            // converted back to its numeric value.
            float mark = new MarkConverterUtil().fromStringToFloat(selectedMark.getCircleText());
            // With a null id, the DAO assigns the key. The mark is dated now.
            subjectMarkDao.insert(new SubjectMark(null, mark, txtMarkReason.getText().toString(), new Date(),
                    chboxMarkCredit.isChecked(), subjectId));

            // The same order as SubjectDetailsFragment: the subject average first, then the year's.
            Subject subject = subjectManager.updateSubjectAvearage(subjectId);
            // Drops the subject's cached mark list, so the next read includes the new mark.
            subject.resetMarks();
            subjectDao.update(subject);

            // Runs only after the updated subject has been stored.
            SchoolYear schoolYear = subjectManager.updateCurrentYearAvearage();
            schoolYearDao.update(schoolYear);
            finish();
        }
    }

    @Override
    public void onCancelClick() {
        finish();
    }

    @Override
    public boolean isDataFilled() {
        // The reason is tested first so its error shows even when no mark is picked.
        boolean reasonValid = txtMarkReason.testValidity();
        // Both the reason and a picked mark are required.
        return reasonValid && selectedMark != null;
    }
}
