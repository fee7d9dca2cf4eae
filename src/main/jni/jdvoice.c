#include <jni.h>
#include <stdio.h>
#include <openssl/evp.h>

JNIEXPORT jstring JNICALL
Java_com_jd_voice_jdvoicesdk_util_EncryptNative_md5(JNIEnv *env, jclass clazz, jstring str) {
    const char *chars = (*env)->GetStringUTFChars(env, str, NULL);
    unsigned char digest[16];
    char hex[33];
    EVP_Digest(chars, (*env)->GetStringUTFLength(env, str), digest, NULL, EVP_md5(), NULL);
    (*env)->ReleaseStringUTFChars(env, str, chars);
    for (int i = 0; i < 16; i++) {
        sprintf(hex + 2 * i, "%02x", digest[i]);
    }
    return (*env)->NewStringUTF(env, hex);
}
