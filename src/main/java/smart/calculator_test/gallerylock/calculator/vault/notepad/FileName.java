/*
 * Mutable holder pairing a file name with its path; both fields stay null until assigned.
 */
package smart.calculator_test.gallerylock.calculator.vault.notepad;

public class FileName {
     String Filename;
     String Path;

    public void setFilename(String filename){
        Filename = filename;
    }

    public String getFilename(){
        return Filename;
    }
    public void setPath(String path) {
        Path = path;
    }

    public String getPath() {
        return Path;
    }
}
