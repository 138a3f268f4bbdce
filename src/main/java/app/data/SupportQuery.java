/*
 * Serves as one of three things, depending on the constructor and mode: an androidx
 * SupportSQLiteQuery, a growable byte buffer, or an InstanceProvider. As a query, source holds the
 * SQL text and args holds an Object[] of bind values or null, and bindTo maps those values onto
 * parameters by their runtime type. The no-argument constructor sets mode 1, with a byte stream in
 * source and a DataOutputStream over it in args. a() switches on mode: 2 groups asset-pack entries
 * by name, and any other mode fetches an object from a second provider after adjusting two service
 * components.
 */
package app.data;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.play.core.assetpacks.d1_2;
import com.google.android.play.core.assetpacks.f1_2;
import com.google.android.play.core.assetpacks.g1_2;
import com.google.android.play.core.assetpacks.m2_2;
import com.google.android.play.core.assetpacks.s2_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import playcore.ComponentSettings;
import playcore.InstanceProvider;

public final class SupportQuery
implements SupportSQLiteQuery,
f1_2,
InstanceProvider {
    /**
     * Any value other than 2 sends a() to its default branch; the String constructor sets 0.
     */
    public int mode;
    public final Object source;
    public final Object args;

    public SupportQuery(String str) {
		this(str, null, 0);
	}
    
    /**
     * The fields are untyped. getSql needs source to be a String, and getArgCount and bindTo need
     * args to be an Object[] or null, otherwise they throw ClassCastException.
     */
    public SupportQuery(Object obj, Object obj2, int i) {
		this.mode = i;
        this.source = obj;
        this.args = obj2;
	}

    public SupportQuery() {
		this.mode = 1;
        this.source = new ByteArrayOutputStream(512);
        // Bytes written through args land in source's buffer; 512 is only its starting capacity.
        this.args = new DataOutputStream((OutputStream) this.source);
	}

	@Override // androidx.sqlite.db.SupportSQLiteQuery
    public String getSql() {
        return (String) this.source;
    }

	@Override // androidx.sqlite.db.SupportSQLiteQuery
    public int getArgCount() {
		Object args = this.args;
        return ((args == null ? new Object[] {} : (Object[]) args)).length;
    }

	@Override // androidx.sqlite.db.SupportSQLiteQuery
    public void bindTo(SupportSQLiteProgram program) {
        Object[] args = (Object[]) this.args;
        if (args == null) return;
        // SQLite parameters are 1-based, so i is bumped before binding, and the element at array
        // index 0 binds at 1.
        int i = 0;
		for (int i2 = 0, length = args.length; i2 < length; i2++) {
            Object obj = args[i2];
            i++;
            if (obj == null) {
                program.bindNull(i);
            } else if (obj instanceof byte[]) {
                program.bindBlob(i, (byte[]) obj);
            } else if (obj instanceof Float) {
                // Float goes through bindDouble and every integral box goes through bindLong, so a
                // Short 7 and a Long 7 bind identically; Boolean becomes 1 or 0.
                program.bindDouble(i, ((Number) obj).floatValue());
            } else if (obj instanceof Double) {
                program.bindDouble(i, ((Number) obj).doubleValue());
            } else if (obj instanceof Long) {
                program.bindLong(i, ((Number) obj).longValue());
            } else if (obj instanceof Integer) {
                program.bindLong(i, ((Number) obj).intValue());
            } else if (obj instanceof Short) {
                program.bindLong(i, ((Number) obj).shortValue());
            } else if (obj instanceof Byte) {
                program.bindLong(i, ((Number) obj).byteValue());
            } else if (obj instanceof String) {
                program.bindString(i, (String) obj);
            } else if (obj instanceof Boolean) {
                program.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
            } else {
                // Elements before this one are already bound when an unsupported type such as
                // Character throws here.
                throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }
        }
    }

	// Mode 2 picks, per requested name, the entry with the largest number; other modes build the provided instance
	@Override // playcore.InstanceProvider, com.google.android.play.core.assetpacks.f1_2
	public Object a() {
		switch (this.mode) {
			case 2: {
				g1_2 packs = (g1_2) this.source;
				List names = (List) this.args;
				Objects.requireNonNull(packs);
				HashMap hashMap = new HashMap();
				for (d1_2 pack : (Collection<d1_2>) packs.e.values()) {
					String name = pack.c.a;
					if (names.contains(name)) {
						d1_2 current = (d1_2) hashMap.get(name);
						// A missing entry counts as -1, so the first match with a >= 0 is stored.
						// For entries with a = 3 then a = 5, the 5 wins; on a tie the earlier
						// entry stays because the test is strict.
						if ((current == null ? -1 : current.a) < pack.a) {
							hashMap.put(name, pack);
						}
					}
				}
				return hashMap;
			}
			default: {
				InstanceProvider provider = (InstanceProvider) this.source;
				InstanceProvider contextProvider = (InstanceProvider) this.args;

				Object provided = provider.a();
				Context context = ((s2_2) contextProvider).b();
				m2_2 assetPackManager = (m2_2) provided;
				PackageManager packageManager = context.getPackageManager();
				String packageName = context.getPackageName();
				ComponentName component = new ComponentName(packageName, "com.google.android.play.core.assetpacks.AssetPackExtractionService");
				ComponentSettings.apply(packageManager, component, 4);

				ComponentName component2 = new ComponentName(packageName, "com.google.android.play.core.assetpacks.ExtractionForegroundService");
				ComponentSettings.apply(packageManager, component2, 4);

				// This check comes after provider.a() and both component settings (value 4 each),
				// so a null provided value still leaves both components changed before it throws.
				Objects.requireNonNull(assetPackManager, "Cannot return null from a non-@Nullable @Provides method");
				return assetPackManager;
			}
		}
	}
}
