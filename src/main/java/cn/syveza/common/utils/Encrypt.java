/*
 * Converts bytes to an uppercase hex string, and Base64-encodes or decodes through the package's
 * BASE64Encoder and BASE64Decoder.
 */
package cn.syveza.common.utils;

import cn.syveza.common.utils.base64.BASE64Decoder;
import cn.syveza.common.utils.base64.BASE64Encoder;

public class Encrypt {
    public Encrypt(){

    }
    public String bytesToHex(byte[] b){
        StringBuffer buf=new StringBuffer();
        int intTmp=0;
        for(int i=0;i<b.length;i++){
            // A negative byte is shifted by 256 and values below 16 get a leading zero, so -1
            // becomes "FF" and 10 becomes "0A".
            intTmp=b[i];
            if(intTmp<0)
                intTmp=256+intTmp;
            if(intTmp<16)
                buf.append("0");
            buf.append(Integer.toHexString(intTmp));
        }
        return buf.toString().toUpperCase();
    }
    public static byte[] decryptBASE64(String key) throws Exception {
        return (new BASE64Decoder()).decodeBuffer(key);
    }

    public static String encryptBASE64(byte[] key) throws Exception {
        return (new BASE64Encoder()).encodeBuffer(key);
    }
}
