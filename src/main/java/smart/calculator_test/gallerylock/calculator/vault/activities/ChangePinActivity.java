/*
 * A PIN-change screen built on a calculator keypad. Digit presses append to display2 and raise
 * passwordcounter, while operator presses set flag, so "=" evaluates the typed expression as
 * integer arithmetic instead of treating it as a PIN. When "=" is pressed with no operator and
 * exactly four digits, the "change_pin_type" extra chooses the step. "previous_pin_confirm" checks
 * the entry against the stored "pin_code" and, on a match, relaunches this activity as
 * "set_new_pin". "set_new_pin" takes the new PIN twice, saves it, clears "Attempts" and opens
 * FragmentContainerActivity. Expressions run through prepareInput and calculate, which show either
 * the result or "Error" in display.
 */
package smart.calculator_test.gallerylock.calculator.vault.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import smart.calculator_test.gallerylock.calculator.vault.R;
import smart.calculator_test.gallerylock.calculator.vault.utils.SharedPreferencesUtil;

public class ChangePinActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String TAG = "PinLockView";
    /**
     * Name of the preferences file that the stored PIN is read from and the new PIN is written to.
     */
    public static final String myFileName = "Image Tap Lock";
    public String inputString;
    public TextView display;
    public TextView display2;
    SharedPreferences tapLockPrefs;
    SharedPreferences.Editor editor;
    SharedPreferences defaultPreferences;
    SharedPreferences tapLockPreferences;
    /**
     * 0 while waiting for the first entry of the new PIN, and 1 once that entry has been captured
     * in restored.
     */
    int temp = 0;
    String restored;
    /**
     * Counts digit presses since the last clear or "="; an entry is treated as a PIN only when
     * this equals exactly 4.
     */
    int passwordcounter = 0;
    /**
     * Set to 1 by any operator key, so that "=" calculates instead of checking a PIN; cleared by
     * "C" and after a calculation.
     */
    int flag = 0;
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepin);
        display = findViewById(R.id.display);
        tapLockPrefs = getSharedPreferences(myFileName, MODE_PRIVATE);
        defaultPreferences = getPreferences(MODE_PRIVATE);
        editor = defaultPreferences.edit();
        display2 = findViewById(R.id.display2);
        Button button9 = findViewById(R.id.button9);
        Button button_del = findViewById(R.id.button_del);
        Button button8 = findViewById(R.id.button8);
        Button button7 = findViewById(R.id.button7);
        Button button6 = findViewById(R.id.button6);
        Button button5 = findViewById(R.id.button5);
        Button button4 = findViewById(R.id.button4);
        Button button3 = findViewById(R.id.button3);
        Button button2 = findViewById(R.id.button2);
        Button button1 = findViewById(R.id.button1);
        Button button0 = findViewById(R.id.button0);
        Button button_divide = findViewById(R.id.button_divide);
        Button button_multi = findViewById(R.id.button_multiply);
        Button button_plus = findViewById(R.id.button_plus);
        Button button_subtract = findViewById(R.id.button_substract);
        Button button_ce = findViewById(R.id.button_ce);
        Button button_eql = findViewById(R.id.button_equals);

        button9.setOnClickListener(this);
        button_del.setOnClickListener(this);
        button8.setOnClickListener(this);
        button7.setOnClickListener(this);
        button6.setOnClickListener(this);
        button5.setOnClickListener(this);
        button4.setOnClickListener(this);
        button3.setOnClickListener(this);
        button2.setOnClickListener(this);
        button1.setOnClickListener(this);
        button0.setOnClickListener(this);
        button_divide.setOnClickListener(this);
        button_multi.setOnClickListener(this);
        button_plus.setOnClickListener(this);
        button_subtract.setOnClickListener(this);
        button_ce.setOnClickListener(this);
        button_eql.setOnClickListener(this);
        inputString = "";
        tapLockPrefs.edit();
        SharedPreferencesUtil.init(this);
        tapLockPreferences = getSharedPreferences(myFileName, MODE_PRIVATE);

        // The editor used for saving comes from the same "Image Tap Lock" file that prevPass is
        // read from, so a saved PIN is what the confirm step later compares against.
        editor = tapLockPreferences.edit();
        // The launching Intent must carry this extra. If it is missing, changePinStatus is null
        // and the equals call throws.
        String changePinStatus = getIntent().getStringExtra("change_pin_type");
        // Only set_new_pin mode replaces the prompt; in confirm mode the layout's own text stays.
        if (changePinStatus.equals("set_new_pin")) {
            display.setText("Enter New Pin");
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button0:
                updateDisplay2("0");
                inputString += "0";
                passwordcounter++;
                break;
            case R.id.button1:
                updateDisplay2("1");
                inputString += "1";
                passwordcounter++;
                break;
            case R.id.button2:
                updateDisplay2("2");
                inputString += "2";
                passwordcounter++;
                break;
            case R.id.button3:
                updateDisplay2("3");
                inputString += "3";
                passwordcounter++;
                break;
            case R.id.button4:
                updateDisplay2("4");
                inputString += "4";
                passwordcounter++;
                break;
            case R.id.button5:
                updateDisplay2("5");
                inputString += "5";
                passwordcounter++;
                break;
            case R.id.button6:
                updateDisplay2("6");
                inputString += "6";
                passwordcounter++;
                break;
            case R.id.button7:
                updateDisplay2("7");
                inputString += "7";
                passwordcounter++;
                break;
            case R.id.button8:
                updateDisplay2("8");
                inputString += "8";
                passwordcounter++;
                break;
            case R.id.button9:
                updateDisplay2("9");
                inputString += "9";
                passwordcounter++;
                break;
            case R.id.button_ce:
                display.setText("");
                display2.setText("");
                inputString = "";
                passwordcounter = 0;
                flag = 0;
                break;
            case R.id.button_del:
                // Each press removes one character from inputString and lowers the digit count by
                // one, then redraws display2 from inputString.
                if (inputString != null && inputString.length() > 0) {
                    inputString = inputString.substring(0, inputString.length() - 1);
                    display2.setText(inputString);
                    passwordcounter--;
                    break;
                }
                break;
            case R.id.button_divide:
                updateDisplay2(" / ");
                inputString += " / ";
                flag = 1;
                break;
            case R.id.button_multiply:
                updateDisplay2(" * ");
                inputString += " * ";
                flag = 1;
                break;
            case R.id.button_plus:
                updateDisplay2(" + ");
                inputString += " + ";
                flag = 1;
                break;
            case R.id.button_substract:
                updateDisplay2(" - ");
                inputString += " - ";
                flag = 1;
                break;
            case R.id.button_equals:
                // Any operator since the last clear makes this an expression. It is evaluated from
                // display2's text, and display2 keeps showing the expression while display gets
                // the result.
                if (flag == 1) {
                    prepareInput(display2.getText().toString());
                    passwordcounter = 0;
                    flag = 0;
                } else if (passwordcounter == 4) {
                    passwordcounter = 0;
                    inputString = "";
                    // The empty default means that, with no PIN stored, a four-digit entry can
                    // never match.
                    String prevPass = tapLockPreferences.getString("pin_code", "");

                    String changePinStatus = getIntent().getStringExtra("change_pin_type");
                    if (changePinStatus.equals("previous_pin_confirm")) {


                        // Keeps only digits and dots, so the four typed digits are compared as
                        // they are, for example "1234".
                        String password = display2.getText().toString().replaceAll("[^\\d.]", "");


                        if (prevPass.equals(password)) {
                            // Relaunching with the new extra runs onCreate again with temp at 0,
                            // and finish drops the confirm screen from the back stack.
                            Intent intent = new Intent(ChangePinActivity.this, ChangePinActivity.class);
                            intent.putExtra("change_pin_type", "set_new_pin");
                            startActivity(intent);
                            finish();
                            display2.setText("");


                        } else {
                            display2.setText("");
                            ShowToastMessage("You Entered Wrong PIN", ChangePinActivity.this.getResources().getColor(R.color.colorAccent));

                        }
                    } else if (changePinStatus.equals("set_new_pin")) {
                        // The first four-digit entry is held in restored, and the second entry
                        // must equal it before anything is saved.
                        if (temp == 0) {
                            temp = 1;
                            restored = display2.getText().toString();
                            display.setText("Enter Pin again");
                            display2.setText("");

                        } else {

                            if (display2.getText().toString().equals(restored)) {
                                display2.setText("");

                                // Stores the new PIN and removes "Attempts" in the same editor, so
                                // the first commit writes both changes.
                                editor.putString("pin_code", restored);
                                editor.remove("Attempts").commit();
                                editor.commit();
                                Toast.makeText(ChangePinActivity.this, "Your PIN has been changed", Toast.LENGTH_SHORT).show();
                                Intent homeIntent = new Intent(ChangePinActivity.this, FragmentContainerActivity.class);
                                homeIntent.setAction("Home");

                                startActivity(homeIntent);
                                finish();


                            } else {
                                // temp stays 1 and restored is kept, so the next four-digit entry
                                // is compared against the same first entry.
                                display2.setText("");
                                Toast.makeText(ChangePinActivity.this, "You Entered Wrong PIN", Toast.LENGTH_SHORT).show();
                            }


                        }
                    }


                }


                break;
            default:
                break;
        }


    }

    /**
     * Toast.getView can return null for text toasts on newer Android versions, so the colour and
     * padding are applied only when a view comes back.
     */
    public void ShowToastMessage(String message, int color) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);

// Fetching Toast's View
        View toastView = toast.getView();

        if (toastView != null) {
// Changing Toast's Color
            toastView.setBackgroundColor(color);

// Changing the Padding of toast message
            int paddingTop = 15;
            int paddingRight = 15;
            int paddingBottom = 15;
            int paddingLeft = 15;
            toastView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        toast.show();
    }

    private void updateDisplay(String message) {
        display.setText(message);
    }

    private void updateDisplay2(String message) {
        display2.append(message);
    }

    /**
     * Handles an expression that starts with an operator. " - 5 + 3" becomes "-5 + 3", so the
     * minus becomes the sign of the first number. " + 5" becomes "5". A leading "/" or "*" shows
     * "Error" and stops.
     */
    private void prepareInput(String s) {
        if (s.startsWith(" ")) {
            String parsedString = String.valueOf(s.charAt(1));
            if (parsedString.contains("/") || parsedString.contains("*")) {
                updateDisplay("Error");
                return;
            } else {
                if (parsedString.contains("+")) {
                    s = s.replaceFirst(" \\+ ", "");
                }
                if (parsedString.contains("-")) {
                    s = s.replaceFirst(" - ", "-");
                }
            }
        }

        calculate(s);
    }

    private void calculate(String input) {

        // Operators are typed with a space on each side, so splitting on single spaces gives
        // alternating numbers and operators; "12 * 3 + 4" becomes five tokens.
        String[] instructions = input.split(" ");
        if (instructions.length > 1) {
            // The first pass handles multiplication and division left to right. Each match puts
            // its result in the operator's slot and " " in both operand slots. For "2 * 3 * 4",
            // j=1 gives [" ","6"," ","*","4"], and j=3 then fails to parse the " " and is caught.
            // That second operator is left for the next round.
            for (int j = 0; j < instructions.length; j++) {

                try {
                    if (instructions[j].contains("/")) {
                        int a = Integer.parseInt(instructions[j - 1]);
                        int b = Integer.parseInt(instructions[j + 1]);
                        // A zero divisor stops the whole evaluation and shows "Error" instead of
                        // throwing ArithmeticException.
                        if (b == 0) {
                            System.out.println("Not allowed");
                            updateDisplay("Error");
                            return;
                        }
                        int division = a / b;
                        instructions[j - 1] = " ";
                        instructions[j] = String.valueOf(division);
                        instructions[j + 1] = " ";
                    }
                    if (instructions[j].contains("*")) {
                        int a = Integer.parseInt(instructions[j - 1]);
                        int b = Integer.parseInt(instructions[j + 1]);
                        int multiplication = a * b;
                        instructions[j - 1] = " ";
                        instructions[j] = String.valueOf(multiplication);
                        instructions[j + 1] = " ";
                    }

                } catch (Exception e) {
                    System.out.println(e);
                }


            }

            // The second pass applies addition and subtraction, left to right, to whatever the
            // first pass left. Tokens that fail to parse are printed and left in place.
            for (int j = 0; j < instructions.length; j++) {

                try {
                    if (instructions[j].contains("+")) {
                        int a = Integer.parseInt(instructions[j - 1]);
                        int b = Integer.parseInt(instructions[j + 1]);
                        int addition = a + b;
                        instructions[j - 1] = " ";
                        instructions[j] = String.valueOf(addition);
                        instructions[j + 1] = " ";
                    }
                    if (instructions[j].contains("-")) {
                        int a = Integer.parseInt(instructions[j - 1]);
                        int b = Integer.parseInt(instructions[j + 1]);
                        int subtraction = a - b;
                        instructions[j - 1] = " ";
                        instructions[j] = String.valueOf(subtraction);
                        instructions[j + 1] = " ";
                    }

                } catch (Exception e) {
                    System.out.println(e);
                }

            }


            // Rebuilds the expression without placeholders, giving each kept token a trailing
            // space. All placeholders are the same " " literal, so the reference comparison skips
            // them. After the first round, "2 * 3 * 4" becomes "6 * 4 ".
            inputString = "";
            for (String string : instructions) {
                if (string != " ") {
                    inputString += string;
                    inputString += ' ';
                }
            }
            // A round that reduced nothing (an operator with no number beside it, or a number
            // too large for an int) would repeat forever.
            if (inputString.equals(input)) {
                updateDisplay("Error");
                return;
            }
            // Recursion repeats the passes until only one token is left.
            calculate(inputString);


        } else {
            // A single token is the result; for "6 * 4 " the next round yields "24 ", which splits
            // to ["24"] and shows 24.
            String output = instructions[0];

            updateDisplay(output);

        }


    }
}
