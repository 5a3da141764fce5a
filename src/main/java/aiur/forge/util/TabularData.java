/*
 * Holds a table of string rows with an optional header of field names and a single field count
 * that every row must match. The constructors take a 2D array, optionally copying each row, and
 * pass row 0 to Header when a header is used and the remaining rows to Records. Header and Records
 * are inner classes, so both read and write the outer fieldCount, which stays -1 until a header or
 * the first validated row fixes it. Column changes go through TabularData.addField and
 * removeField, which update the header first and then widen or shrink every row.
 */
package aiur.forge.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * as tabular data structure such as text, excel, xml, json
 */
public class TabularData {
    /**
     * -1 means the width is not known yet; the Header constructor and Records.validate set it,
     * Records.addField and removeField shift it by one, and validate rejects any row of another
     * length.
     */
    int fieldCount = -1;

    /**
     * default field name if you do not setting field name
     */
    private static final String DFLT_FIELD_NAME = "";

    /**
     * Null whenever useHeader is false; getHeader also returns null in that case.
     */
    Header header;
    Records records;
    boolean useHeader;

    /**
     * as field name
     */
    public class Header {
        /**
         * Copied from the constructor argument, so the caller's array is not shared; addField and
         * removeField replace it with a new array.
         */
        String[] names;

        public String toString() {
            return StringUtil.format(names, ',');
        }

        Header(String[] names) {
            // Rejects a null array or any null name; on success it also sets the outer fieldCount
            // to the number of names, which the TabularData constructor relies on before Records
            // validates the data rows.
            if(names == null || isNullExist(names)) throw new IllegalArgumentException("Any null name cannot be allowed.");

            this.names = new String[names.length];
            System.arraycopy(names, 0, this.names, 0, names.length);

            // set field count
            TabularData.this.fieldCount = names.length;
        }

        /**
         * Copies another header's names into a header of the enclosing instance, which also sets
         * that instance's fieldCount.
         */
        public Header(Header header) {
            this(header.names);
        }

        public int getFieldCount() {
            return names.length;
        }

        public String getFieldName(int index) {
            return names[index];
        }

        /**
         * Index may equal the length to append. Example: names {a,b,c}, index 1, name x: the first
         * copy moves a, x goes in slot 1, and the second copy moves b,c into slots 2 and 3. The
         * name is not checked for null, and fieldCount is left for Records.addField to change.
         */
        void addField(int index, String name) {
            if(index < 0 || index > names.length) {
                throw new ArrayIndexOutOfBoundsException();
            }

            String[] newNames = new String[names.length + 1];
            System.arraycopy(names, 0, newNames, 0, index);
            newNames[index] = name;
            System.arraycopy(names, index, newNames, index + 1, newNames.length - index - 1);
            names = newNames;
        }

        /**
         * Linear scan with equals; with duplicate names only the leftmost index is found, and -1
         * is returned when none matches.
         */
        int getFieldIndex(String field) {
            for(int i = 0; i < names.length; i++) {
                if(names[i].equals(field)) return i; 
            }
            return -1;
        }

        void removeField(int index) {
            if(index < 0 || index >= names.length) {
                throw new ArrayIndexOutOfBoundsException();
            }

            String[] newNames = new String[names.length - 1];
            if(index == 0) {
                System.arraycopy(names, 1, newNames, 0, newNames.length);
            }
            else if(index == names.length - 1) {
                System.arraycopy(names, 0, newNames, 0, newNames.length);
            }
            else {
                System.arraycopy(names, 0, newNames, 0, index);
                // Middle case example: names {a,b,c,d}, index 1: copy a, then copy c,d from slot 2
                // into slots 1 and 2, giving {a,c,d}.
                System.arraycopy(names, index + 1, newNames, index, newNames.length - index);
            }
            names = newNames;
        }
    }

    /**
     * main data
     */
    public class Records {
        /**
         * Each element is a String[] row, kept in insertion order.
         */
        LinkedList records;
        /**
         * Shared cursor used by next, previous, the no-index add, set and remove; methods that
         * take an index or change columns replace it with a new iterator, after which set(fields)
         * and remove() need a fresh next or previous call, as ListIterator requires.
         */
        ListIterator listIterator;

        public String toString() {
            StringBuffer s = new StringBuffer();
            for(Iterator iterator = records.iterator(); iterator.hasNext();) {
                String[] next = (String[]) iterator.next();
                s.append(StringUtil.format(next, ','));
                s.append('\n');
            }
            return s.toString();
        }

        Records(String[][] data) {
            this(data, 0);
        }

        Records(String[][] data, int start) {
            this(data, start, data.length - start);
        }

        /**
         * Rows start to start+length-1 are validated and appended in order through
         * listIterator.add, so the cursor ends after the last row and hasNext is false until reset
         * or an indexed call moves it. A null row or a row with a null field throws
         * IllegalArgumentException.
         */
        Records(String[][] data, int start, int length) {
            if(start < 0 || length < 0) throw new IndexOutOfBoundsException();

            records = new LinkedList();

            // a listIterator is uninitialized point
            listIterator = records.listIterator();

            int end = start + length;
            for(int d = start; d < end; d++) {
                validate(data[d]);
                listIterator.add(data[d]);
            }
        }

        /**
         * Copies each row array without validation and creates the iterator after filling the
         * list, so unlike the array constructor the cursor starts before the first row.
         */
        public Records(Records copy) {
            records = new LinkedList();

            for(Iterator iterator = copy.records.iterator(); iterator.hasNext();) {
                records.add(copy((String[]) iterator.next()));
            }

            // a listIterator is uninitialized point
            listIterator = records.listIterator();
        }

        /**
         * cause latest next or previous,
         * reset listIterator point unitinialized
         */
        public void add(int index, String[] fields) {
            // Index may equal size to append. The row is stored as given, not copied, and the new
            // iterator is placed at index so the next call to next returns the inserted row.
            if(index < 0 || index > records.size()) throw new IndexOutOfBoundsException();
            validate(fields);
            records.add(index, fields);

            // initialized current point;
            listIterator = records.listIterator(Math.min(index, records.size()));
        }

        public void add(String[] fields) {
            validate(fields);
            // Inserts at the cursor, before whatever next would return, not necessarily at the
            // end; a later next skips the inserted row while previous returns it.
            listIterator.add(fields);
        }

        public boolean hasNext() {
            return listIterator.hasNext();
        }

        public boolean hasPrevious() {
            return listIterator.hasPrevious();
        }

        public String[] next() {
            // Returns a copy, so changing the returned array leaves the stored row unchanged.
            return copy((String[]) listIterator.next());
        }

        public int nextIndex() {
            return listIterator.nextIndex();
        }

        public String[] previous() {
            return copy((String[]) listIterator.previous());
        }

        public int previousIndex() {
            return listIterator.previousIndex();
        }

        public void remove() {
            // Removes the row last returned by next or previous; ListIterator throws
            // IllegalStateException if there was none since the cursor was created or since the
            // last add or remove.
            listIterator.remove();
        }

        public void remove(int index) {
            if(index < 0 || index > records.size()) throw new IndexOutOfBoundsException();
            // After removal the cursor sits at index, so next returns the row that followed the
            // removed one.
            records.remove(index);

            // initialized current point;
            listIterator = records.listIterator(Math.min(index, records.size()));
        }

        /**
         * cause latest next or previous,
         * reset listIterator point unitinialized
         */
        public void set(int index, String[] fields) {
            if(index < 0 || index > records.size()) throw new IndexOutOfBoundsException();
            validate(fields);
            // Replaces the row in place and puts the cursor at index, so next returns the new row.
            records.set(index, fields);

            // initialized current point;
            listIterator = records.listIterator(Math.min(index, records.size()));
        }

        public void set(String[] fields) {
            validate(fields);
            // Replaces the row last returned by next or previous, so one of them must have been
            // called since the cursor was made.
            listIterator.set(fields);
        }

        /**
         * When fieldCount is -1, the first row validated fixes the width for all later rows and
         * for the header.
         */
        private void validate(String[] fields) {
            if(fields == null) throw new IllegalArgumentException();

            if(isNullExist(fields)) throw new IllegalArgumentException();

            if(fieldCount == -1) {
                fieldCount = fields.length;
            }
            else if(fieldCount != fields.length) {
                throw new IllegalArgumentException("The number of field is not same");
            }
        }

        /**
         * cause latest next or previous,
         * reset listIterator point unitinialized
         */
        void addField(int index, String defaultValue) {
            if(defaultValue == null) throw new IllegalArgumentException();

            // save current index
            int position = Math.max(0, listIterator.nextIndex() - 1);

            try {
                ListIterator li = records.listIterator();
                while(li.hasNext()) {
                    String[] fields = (String[]) li.next();
                    // Checked per row; if a row fails, rows already visited keep the new column,
                    // the finally block still rebuilds the cursor, and fieldCount is not changed.
                    if(index < 0 || index > fields.length) {
                        throw new ArrayIndexOutOfBoundsException();
                    }

                    // Same shift as Header.addField: row {a,b,c}, index 1, value x gives
                    // {a,x,b,c}.
                    String[] newNames = new String[fields.length + 1];
                    System.arraycopy(fields, 0, newNames, 0, index);
                    newNames[index] = defaultValue;
                    System.arraycopy(fields, index, newNames, index + 1, newNames.length - index - 1);
                    fields = newNames;

                    // set field
                    li.set(fields);
                }
            }
            finally {
                // change to uninitialized
                listIterator = records.listIterator(position);
            }

            // add field count
            if(fieldCount != -1) fieldCount++;
        }

        /**
         * cause latest next or previous,
         * reset listIterator point unitinialized
         */
        void removeField(int index) {
            // save current index
            int position = Math.max(0, listIterator.nextIndex() - 1);

            try {
                ListIterator li = records.listIterator();
                while(li.hasNext()) {
                    String[] fields = (String[]) li.next();
                    // Index must name an existing field of every row; a failure leaves earlier
                    // rows shortened and fieldCount unchanged.
                    if(index < 0 || index >= fields.length) {
                        throw new ArrayIndexOutOfBoundsException();
                    }

                    String[] newNames = new String[fields.length - 1];
                    if(index == 0) {
                        System.arraycopy(fields, 1, newNames, 0, newNames.length);
                    }
                    else if(index == fields.length - 1) {
                        System.arraycopy(fields, 0, newNames, 0, newNames.length);
                    }
                    else {
                        System.arraycopy(fields, 0, newNames, 0, index);
                        System.arraycopy(fields, index + 1, newNames, index, newNames.length - index);
                    }
                    fields = newNames;

                    li.set(fields);
                }
            }
            finally {
                listIterator = records.listIterator(position);
            }

            // An unknown width (-1) is left as it is.
            if(fieldCount != -1) fieldCount--;
        }

        /**
         * move the record pointer back to the start
         */
        void reset() {
            // Places the cursor before the first row; needed after the array constructor, which
            // leaves it after the last row.
            listIterator = records.listIterator();
        }
    }

    public TabularData(TabularData data) {
        // The new Header sets this object's fieldCount, and the assignment below then takes the
        // source's value, including -1.
        this.header = data.getHeader() == null ? null : new Header(data.getHeader());
        // Rows are copied one by one; the new cursor starts before the first row wherever the
        // source cursor was.
        this.records = new Records(data.getRecords());
        this.useHeader = data.useHeader;
        this.fieldCount = data.fieldCount;
    }

    public TabularData() {
        // No header and no rows, so fieldCount stays -1 until the first row is added.
        this(false, new String[0][0], false);
    }

    public TabularData(boolean useHeader) {
        // With a header, a single empty row becomes the header, which sets fieldCount to 0.
        this(useHeader, new String[useHeader ? 1 : 0][0], false);
    }

    public TabularData(boolean useHeader, String[][] data) {
        this(useHeader, data, true);
    }

    public TabularData(boolean useHeader, String[][] data, boolean copy) {
        // deep copy
        String[][] counterpart = data;
        // With copy false the caller's row arrays become the stored rows, so later changes to them
        // show in this table.
        if(copy) {
            counterpart = new String[data.length][];
            for(int i = 0; i < data.length; i++) {
                counterpart[i] = copy(data[i]);
            }
        }
        else {
            // shallow copy
            counterpart = data;
        }

        // initialize header
        if(useHeader) {
            // Row 0 must exist when useHeader is true; building the header first sets fieldCount,
            // so every data row is checked against the header width.
            header = new Header(counterpart[0]);
        }
        else {
            header = null;
        }
        this.useHeader = useHeader;

        // Skips row 0 when it was used as the header.
        records = new Records(counterpart, useHeader ? 1 : 0);
    }

    /**
     * insert new column default header name with constant value
     * @param index column index
     * @param defaultValue default value
     */
    public boolean addField(int index, String defaultValue) {
        // The new header name is the empty string.
        return addField(index, DFLT_FIELD_NAME, defaultValue);
    }

    /**
     * turn the header on or off; a new header gets default field names
     */
    public final void setUseHeader(boolean useHeader) {
        // Turning the header off discards its names; turning it on again gives fresh empty names.
        if(!this.useHeader && useHeader) {
            // An unknown width (-1) gives an empty header, and the Header constructor then sets
            // fieldCount to 0.
            String[] names = new String[fieldCount == -1 ? 0 : fieldCount];
            Arrays.fill(names, DFLT_FIELD_NAME);
            header = new Header(names);
        }
        else if(this.useHeader && !useHeader) {
            header = null;
        }
        this.useHeader = useHeader;
    }

    /**
     * insert new column
     * @param index column index
     * @param name default header
     * @param defaultValue default value
     * @return true if the column was inserted
     */
    public boolean addField(int index, String name, String defaultValue) {
        // Without a header the upper bound is checked by Records.addField, which throws instead of
        // returning false; with one, the header is changed before the rows.
        if(index < 0) return false;
        if(isUseHeader() && index > getHeader().getFieldCount()) return false;

        if(isUseHeader()) {
            getHeader().addField(index, name);
        }
        getRecords().addField(index, defaultValue);
        return true;
    }

    public Header getHeader() {
        return useHeader ? header : null;
    }

    public final boolean isUseHeader() {
        return useHeader;
    }

    public Records getRecords() {
        return records;
    }

    public boolean removeField(int index) {
        if(index < 0) return false;
        // Index must be below the header width when a header is used; without one, an out-of-range
        // index throws from Records.removeField.
        if(isUseHeader() && index >= getHeader().getFieldCount()) return false;

        if(isUseHeader()) {
            getHeader().removeField(index);
        }
        getRecords().removeField(index);
        return true;
    }

    /**
     * remove field
     * @param name named field
     * @return true remove successful
     */
    public boolean removeField(String name) {
        if(!isUseHeader()) return false;

        // With duplicate names only the first match is removed.
        int fieldIndex = getHeader().getFieldIndex(name);
        if(fieldIndex < 0) return false;

        return removeField(fieldIndex);
    }

    private String[] copy(String[] x) {
        // Copies the array of references, so a row can be handed out or stored without sharing the
        // array itself.
        String[] y = new String[x.length];
        System.arraycopy(x, 0, y, 0, x.length);
        return y;
    }

    public String toString() {
        Header header = getHeader();
        Records records = getRecords();
        // Header line first, then one line per row, each ending in a newline.
        return header != null ?
                new StringBuffer().append(header.toString()).append("\n").append(records.toString()).toString() :
                    records.toString();
    }

    public final int getFieldCount() {
        return fieldCount;
    }

    /**
     * Used on both header names and rows; an empty array has no nulls.
     */
    private boolean isNullExist(String[] names) {
        for(int i = 0; i < names.length; i++) {
            if(names[i] == null) return true;
        }
        return false;
    }
}
