/*
 * Stand-in for the native library androidutils-native-lib, which the app loads with
 * System.loadLibrary. Built with gcc by build.sh for the machine that runs it.
 * It holds no key: its signature fingerprints (gnn*) never match, its licence and store answers
 * are zero, and the strings the app keeps in the native library (str*, j74fij, dejcr6) are not
 * given: those calls return null. So the app's licence and signature checks stay in force.
 */
#include <jni.h>

#define AU(name) Java_it_Bratatix_androidutils_jni_AndroidUtilsNativeLib_##name
#define SN(name) Java_it_Bratatix_androidutils_jni_StringNativeLib_##name
#define SPLASH(name) Java_it_Bratatix_calcolielettrici_activityvarie_ActivitySplash_##name

/* The SDK level of the running system (android.os.Build.VERSION.SDK_INT). */
JNIEXPORT jint JNICALL AU(lfrew23FromJNI)(JNIEnv *env, jclass cls) {
    jclass version = (*env)->FindClass(env, "android/os/Build$VERSION");
    if (version == NULL) { (*env)->ExceptionClear(env); return 0; }
    jfieldID sdk = (*env)->GetStaticFieldID(env, version, "SDK_INT", "I");
    if (sdk == NULL) { (*env)->ExceptionClear(env); return 0; }
    return (*env)->GetStaticIntField(env, version, sdk);
}

/* Store and licence flags: none set. */
JNIEXPORT jint JNICALL AU(a9gtewFromJNI)(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT jint JNICALL AU(hty7reFromJNI)(JNIEnv *env, jclass cls, jobject ctx) { return 0; }
JNIEXPORT jfloat JNICALL AU(b874rdFromJNI)(JNIEnv *env, jclass cls, jobject ctx, jstring digest) { return 0; }
JNIEXPORT jfloat JNICALL AU(bs2olhFromJNI)(JNIEnv *env, jclass cls, jobject ctx, jstring key, jstring digest) { return 0; }
JNIEXPORT void JNICALL AU(m4s9vxFromJNI)(JNIEnv *env, jclass cls, jobject activity, jobject intent) { }

/* No signature kept in the library: the caller falls back to bytes2FromJNI. */
JNIEXPORT jbyteArray JNICALL AU(bytesFromJNI)(JNIEnv *env, jclass cls) { return NULL; }

/* The bytes of the first signature the package manager holds for the context's package (empty if none). */
JNIEXPORT jbyteArray JNICALL AU(bytes2FromJNI)(JNIEnv *env, jclass cls, jobject ctx) {
    jbyteArray result = NULL;
    jclass ctxClass = (*env)->GetObjectClass(env, ctx);
    jobject pm = (*env)->CallObjectMethod(env, ctx,
        (*env)->GetMethodID(env, ctxClass, "getPackageManager", "()Landroid/content/pm/PackageManager;"));
    jobject name = (*env)->CallObjectMethod(env, ctx,
        (*env)->GetMethodID(env, ctxClass, "getPackageName", "()Ljava/lang/String;"));
    if (!(*env)->ExceptionCheck(env) && pm != NULL) {
        jclass pmClass = (*env)->GetObjectClass(env, pm);
        jobject info = (*env)->CallObjectMethod(env, pm, (*env)->GetMethodID(env, pmClass, "getPackageInfo",
            "(Ljava/lang/String;I)Landroid/content/pm/PackageInfo;"), name, 0x40 /* GET_SIGNATURES */);
        if (!(*env)->ExceptionCheck(env) && info != NULL) {
            jobjectArray sigs = (jobjectArray) (*env)->GetObjectField(env, info, (*env)->GetFieldID(env,
                (*env)->GetObjectClass(env, info), "signatures", "[Landroid/content/pm/Signature;"));
            if (sigs != NULL && (*env)->GetArrayLength(env, sigs) > 0) {
                jobject sig = (*env)->GetObjectArrayElement(env, sigs, 0);
                result = (jbyteArray) (*env)->CallObjectMethod(env, sig,
                    (*env)->GetMethodID(env, (*env)->GetObjectClass(env, sig), "toByteArray", "()[B"));
            }
        }
    }
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); result = NULL; }
    return result != NULL ? result : (*env)->NewByteArray(env, 0);
}

/* Kept strings: not given. */
JNIEXPORT jstring JNICALL AU(j74fijFromJNI)(JNIEnv *env, jclass cls, jobject ctx) { return NULL; }
JNIEXPORT jstring JNICALL AU(dejcr6FromJNI)(JNIEnv *env, jclass cls, jobject ctx, jstring key) { return NULL; }
JNIEXPORT jstring JNICALL SN(str347951FromJNI)(JNIEnv *env, jclass cls) { return NULL; }
JNIEXPORT jstring JNICALL SN(str847597FromJNI)(JNIEnv *env, jclass cls, jstring store) { return NULL; }
JNIEXPORT jstring JNICALL SN(str729466FromJNI)(JNIEnv *env, jclass cls, jstring store) { return NULL; }

/* Accepted signature fingerprints of the stores: none held, so none matches. */
static jstring none(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL SPLASH(gnn1FromJNI)(JNIEnv *env, jobject self) { return none(env); }
JNIEXPORT jstring JNICALL SPLASH(gnn2FromJNI)(JNIEnv *env, jobject self) { return none(env); }
JNIEXPORT jstring JNICALL SPLASH(gnn3FromJNI)(JNIEnv *env, jobject self) { return none(env); }
JNIEXPORT jstring JNICALL SPLASH(gnn4FromJNI)(JNIEnv *env, jobject self) { return none(env); }
