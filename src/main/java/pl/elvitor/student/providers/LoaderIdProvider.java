/*
 * Interface constants, implicitly public static final: four distinct loader ids, 1 to 4.
 */
package pl.elvitor.student.providers;

public interface LoaderIdProvider {

	final static int EXAM_LOADER_ID = 1;
	final static int HOMEWORK_LOADER_ID = 2;
	final static int NOTE_LOADER_ID = 3;
    final static int SUBJECT_LOADER_ID = 4;

}
