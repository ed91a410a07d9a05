# aapt1 links against Android 10's framework, which has no android:lStar (Android 12); AndroidX
# core reads ColorStateListItem_android_lStar. This puts the attribute back into the styleable of
# every generated R.java, in its sorted place, with the index fields after it moved on by one.
import re
import sys

LSTAR = 0x01010647
for path in sys.argv[1:]:
    src = open(path).read()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)', src)
    if not m or 'ColorStateListItem_android_lStar' in src:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    at = sum(1 for i in ids if i < LSTAR)
    ids.insert(at, LSTAR)
    src = src[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + src[m.end(2):]
    src = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
                 lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= at)) + ';', src)
    src = src.replace('public static final int[] ColorStateListItem = {',
                      'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem = {' % at, 1)
    open(path, 'w').write(src)
