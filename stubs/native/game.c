/* Stand-in for the game's native library "game", which is not in this project: it takes the photo path
 * that the game screens hand on and prints it through Java's System.out. */
#include <jni.h>

static void print(JNIEnv *env, jstring path) {
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, system, outField);
	jclass printStream = (*env)->FindClass(env, "java/io/PrintStream");
	jmethodID println = (*env)->GetMethodID(env, printStream, "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, path);
}

JNIEXPORT void JNICALL Java_com_g6677_android_bag_BrideAndGroom_nativePhotoIsPickedWithPath(
		JNIEnv *env, jobject self, jstring path) {
	print(env, path);
}

JNIEXPORT void JNICALL Java_com_g6677_android_bag_Donuts_nativePhotoIsPickedWithPath(
		JNIEnv *env, jobject self, jstring path) {
	print(env, path);
}
