/*
 * Application base that keeps settings in the subclass's @FieldTag fields and loads them on start
 * from default.cfg in the app directory. That file holds UTF-8 JSON passed through
 * CoreApplication.xorBytes; onCreate decodes it with the same call and copies each non-null entry
 * into the field of the same name. Writing the file happens elsewhere, as in
 * ManyBooksMainActivity.saveRead.
 */
package com.evrator.android.util;

import com.alibaba.fastjson.JSONObject;
import com.evrator.data.CommonUtils;
import com.evrator.data.FieldTag;
import com.evrator.data.FileUtil;
import com.evrator.data.TextUtils;
import com.evrator.data.ValueHolder;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

public class ConfigurableApplication extends CoreApplication {
    /**
     * Filled on the first call to getConfigFields and reused after that.
     */
    List<Field> configFields = null;

    /**
     * get config file
     */
    public final File getConfigFile() {
        File folder = getAppDir();
        return new File(folder, "default.cfg");
    }

    /**
     * get all FieldTag fields
     */
    public final List<Field> getConfigFields() {
        if (configFields == null) {
            // Looked up on the runtime class, so the subclass's tagged fields are found.
            configFields = CommonUtils.getAnnotatedFields(getClass(), FieldTag.class);
        }
        return configFields;
    }

    /**
     * load config
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        super.onCreate();
        JSONObject jsonObject = null;
        File file = getConfigFile();

        if (file != null && file.isFile()) {
            byte[] buf = FileUtil.readBytes(file);
            if (buf != null) {
                // XOR with a fixed byte undoes itself, so the encoding call also decodes.
                CoreApplication.xorBytes(buf);
                jsonObject = JSONObject.parseObject(TextUtils.bytesToString(buf, "utf-8"));
            }
        }

        if (jsonObject != null) {
            List<Field> fields = getConfigFields();
            for (Field field : fields) {
                Object value = jsonObject.get(field.getName());
                if (value != null) {
                    // A ValueHolder field is filled in place through the holder it already holds;
                    // any other field is replaced by the JSON value.
                    if (ValueHolder.class.isAssignableFrom(field.getType())) {
                        ValueHolder holder = (ValueHolder) CommonUtils.getFieldValue(this, field);
                        holder.setValue(value);
                    } else {
                        CommonUtils.setFieldValue(this, field, value);
                    }
                }
            }
        }
    }
}
