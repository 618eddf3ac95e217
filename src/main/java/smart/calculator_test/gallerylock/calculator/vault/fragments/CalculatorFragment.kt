/*
 * Shows a four-function integer calculator that also serves as the setup screen for a four-digit
 * PIN, and sends the user on to PinCheckerFragment once a PIN is saved. Key taps in onClick append
 * to both the display2 view and inputString; operator keys set flag, and digit keys raise
 * passwordcounter. On "=", an expression with an operator goes through prepareInput to the
 * recursive calculate, which writes its result or "Error" to tvDisplay; four bare digits instead
 * go into a two-step PIN entry that stores "checker" and "pin_code" in the "Image Tap Lock"
 * preferences. onViewCreated must run before any tap, because it binds the views and preferences
 * that onClick uses, and it shows the privacy dialog until that is accepted.
 */
package smart.calculator_test.gallerylock.calculator.vault.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import smart.calculator_test.gallerylock.calculator.vault.R
import smart.calculator_test.gallerylock.calculator.vault.utils.AppOpenManager
import smart.calculator_test.gallerylock.calculator.vault.utils.PreferenceClass
import kotlin.system.exitProcess

/**
 * Declared open, so it can be subclassed; the "checker" test in onViewCreated exempts
 * PinCheckerFragment from the redirect.
 */
open class CalculatorFragment : Fragment(), View.OnClickListener {
    lateinit var tvDisplay: TextView
    lateinit var display2: TextView
    /**
     * Stays 0 until the first four-digit entry has been stored in restored, then stays 1 for the
     * life of this fragment. A mismatched second entry does not reset it, so every later entry is
     * compared with that same first one.
     */
    var temp = 0
    lateinit var sh: SharedPreferences
    /**
     * The first PIN entry, held only in memory until a confirming entry matches it.
     */
    var restored: String = ""
    var inputString: String = ""
    /**
     * Counts digit taps since the last clear, evaluation or PIN attempt. Del lowers it and
     * operators leave it alone. "=" takes exactly 4 with no operator as a PIN entry, so 3 or 5
     * bare digits do nothing.
     */
    var passwordcounter = 0
    /**
     * Set to 1 by any operator key; while it is 1, "=" evaluates the expression instead of taking
     * a PIN.
     */
    var flag = 0
    lateinit var sharedpreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    lateinit var preferenceClass: PreferenceClass
    lateinit var mActivity: AppCompatActivity
    lateinit var mContext: Context

    /**
     * Same name as the literal used for sh, so sh and sharedpreferences read and write one
     * preferences file.
     */
    val myFileName = "Image Tap Lock"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_calculator, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppOpenManager.userIsOnSplashScreen = false
        mActivity = requireActivity() as AppCompatActivity
        mContext = requireContext()
        preferenceClass = PreferenceClass(mActivity)

        sharedpreferences = mContext.getSharedPreferences(myFileName, Context.MODE_PRIVATE)
        editor = sharedpreferences.edit()

        sh = mContext.getSharedPreferences("Image Tap Lock", Context.MODE_PRIVATE)

        // After a PIN has been saved, the calculator views are never bound. onClick must not run
        // on this path, because tvDisplay and display2 stay uninitialised. The lock screen is this
        // calculator too, so it binds them.
        if (sh.getInt("checker", 0) == 1 && this !is PinCheckerFragment) {
            // The replacement is only queued, and the rest of onViewCreated still runs, so the
            // privacy dialog and back handler are set up on this path too.
            loadPinCheckerFragment()
        } else {
            tvDisplay = view.findViewById<View>(R.id.display) as TextView
            display2 = view.findViewById<View>(R.id.display2) as TextView
            val btn9 = view.findViewById<View>(R.id.button9) as Button
            val del = view.findViewById<View>(R.id.button_del) as Button
            val btn8 = view.findViewById<View>(R.id.button8) as Button
            val btn7 = view.findViewById<View>(R.id.button7) as Button
            val btn6 = view.findViewById<View>(R.id.button6) as Button
            val btn5 = view.findViewById<View>(R.id.button5) as Button
            val btn4 = view.findViewById<View>(R.id.button4) as Button
            val btn3 = view.findViewById<View>(R.id.button3) as Button
            val btn2 = view.findViewById<View>(R.id.button2) as Button
            val btn1 = view.findViewById<View>(R.id.button1) as Button
            val btn0 = view.findViewById<View>(R.id.button0) as Button
            val btnDivide = view.findViewById<View>(R.id.button_divide) as Button
            val btnMultiply = view.findViewById<View>(R.id.button_multiply) as Button
            val btnPlus = view.findViewById<View>(R.id.button_plus) as Button
            val btnMinus = view.findViewById<View>(R.id.button_substract) as Button
            val btnC = view.findViewById<View>(R.id.button_ce) as Button
            val btnEqual = view.findViewById<View>(R.id.button_equals) as Button

            // All keys share this fragment's onClick, which tells them apart by view id.
            btn9.setOnClickListener(this)
            del.setOnClickListener(this)
            btn8.setOnClickListener(this)
            btn7.setOnClickListener(this)
            btn6.setOnClickListener(this)
            btn5.setOnClickListener(this)
            btn4.setOnClickListener(this)
            btn3.setOnClickListener(this)
            btn2.setOnClickListener(this)
            btn1.setOnClickListener(this)
            btn0.setOnClickListener(this)
            btnDivide.setOnClickListener(this)
            btnMultiply.setOnClickListener(this)
            btnPlus.setOnClickListener(this)
            btnMinus.setOnClickListener(this)
            btnC.setOnClickListener(this)
            btnEqual.setOnClickListener(this)

            sharedpreferences = mContext.getSharedPreferences(myFileName, Context.MODE_PRIVATE)
            editor = sharedpreferences.edit()

            inputString = ""
        }
        // Runs on every view creation until the accept button stores the flag. The dialog can't be
        // cancelled, so the user must choose one of its buttons.
        if (!preferenceClass.isPrivacyAccepted()) {

            Privacy()
        }
        // Back closes this activity and those below it in the task instead of popping fragments.
        // It is registered against viewLifecycleOwner, so it is dropped along with this view.
        mActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mActivity.finishAffinity()
                }
            })
    }

    private fun loadPinCheckerFragment() {
        // commitAllowingStateLoss lets the swap run even after the activity state has been saved;
        // the swap is then not part of that saved state.
        mActivity.supportFragmentManager.beginTransaction().replace(
            R.id.fragmentContainer, PinCheckerFragment()
        ).commitAllowingStateLoss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clears both lines and the counters but leaves temp and restored, so a pending PIN
            // confirmation survives a clear.
            R.id.button_ce -> {
                tvDisplay.text = ""
                display2.text = ""
                inputString = ""
                passwordcounter = 0
                flag = 0
            }

            // display2 is rebuilt from inputString rather than trimmed itself. After an evaluation
            // inputString holds calculate's last round, such as "24 ", so Del then shows "24" in
            // place of the typed expression.
            R.id.button_del -> if (inputString.length > 0) {
                inputString = inputString.substring(0, inputString.length - 1)
                display2.text = inputString
                passwordcounter--
            }

            // Evaluates display2's text, not inputString; the two hold the same characters while
            // only keys have been tapped.
            R.id.button_equals -> if (flag == 1) {
                prepareInput(display2.text.toString())
                passwordcounter = 0
                flag = 0
            } else if (passwordcounter == 4) {
                passwordcounter = 0
                inputString = ""
                if (temp == 0) {
                    temp = 1
                    Toast.makeText(mContext, "" + display2.text, Toast.LENGTH_SHORT).show()
                    restored = display2.text.toString()
                    display2.text = ""
                    tvDisplay.text = "Enter Again"
                } else if (display2.text.toString() == restored) {

                    // "checker" = 1 makes every later onViewCreated of this class go straight to
                    // PinCheckerFragment.
                    val checkerEditor = sh.edit()
                    checkerEditor.putInt("checker", 1)
                    checkerEditor.apply()

                    // Stored in the same file as "checker", since myFileName names the same file
                    // as sh.
                    editor.putString("pin_code", restored)
                    editor.commit()
                    editor.apply()

                    loadPinCheckerFragment()
                } else {
                    display2.text = ""
                    tvDisplay.text = ""
                    Toast.makeText(mContext, "Wrong pin", Toast.LENGTH_SHORT).show()
                }
            }

            // Each digit key appends to both the shown line and inputString and counts as one more
            // PIN digit.
            R.id.button9 -> {
                updateDisplay2("9")
                inputString += "9"
                passwordcounter++
            }

            R.id.button8 -> {
                updateDisplay2("8")
                inputString += "8"
                passwordcounter++
            }

            R.id.button7 -> {
                updateDisplay2("7")
                inputString += "7"
                passwordcounter++
            }

            R.id.button6 -> {
                updateDisplay2("6")
                inputString += "6"
                passwordcounter++
            }

            R.id.button5 -> {
                updateDisplay2("5")
                inputString += "5"
                passwordcounter++
            }

            R.id.button4 -> {
                updateDisplay2("4")
                inputString += "4"
                passwordcounter++
            }

            R.id.button3 -> {
                updateDisplay2("3")
                inputString += "3"
                passwordcounter++
            }

            R.id.button2 -> {
                updateDisplay2("2")
                inputString += "2"
                passwordcounter++
            }

            R.id.button1 -> {
                updateDisplay2("1")
                inputString += "1"
                passwordcounter++
            }

            R.id.button0 -> {
                updateDisplay2("0")
                inputString += "0"
                passwordcounter++
            }

            // Operators are padded with spaces because calculate splits the text on single spaces
            // into number and operator tokens.
            R.id.button_divide -> {
                updateDisplay2(" / ")
                inputString += " / "
                flag = 1
            }

            R.id.button_multiply -> {
                updateDisplay2(" * ")
                inputString += " * "
                flag = 1
            }

            R.id.button_plus -> {
                updateDisplay2(" + ")
                inputString += " + "
                flag = 1
            }

            R.id.button_substract -> {
                updateDisplay2(" - ")
                inputString += " - "
                flag = 1
            }
        }
    }

    /**
     * Writes the result line; updateDisplay2 below appends to the entry line instead.
     */
    private fun updateDisplay(value: String) {
        tvDisplay.text = value
    }

    private fun updateDisplay2(value: String) {
        display2.append(value)
    }

    /**
     * Handles an expression that opens with an operator. " / 5" and " * 5" are errors, " + 5"
     * loses its sign, and " - 5 + 3" becomes "-5 + 3" so that calculate reads -5 as one number.
     */
    private fun prepareInput(s: String) {
        var s = s
        if (s.startsWith(" ")) {
            val secondCharacter = s[1].toString()
            if (secondCharacter.contains("/") || secondCharacter.contains("*")) {
                updateDisplay("Error")
                return
            } else if (secondCharacter.contains("+")) {
                s = s.replaceFirst(" + ", "")
            } else if (secondCharacter.contains("-")) {
                s = s.replaceFirst(" - ", "-")
            }
        }
        calculate(s)
    }

    // Resolves "/" and "*" first, then "+" and "-", and recurses until one token is left
    private fun calculate(s: String) {
        passwordcounter = 0
        // Splitting "6 * 4 " gives "6", "*", "4", "" and the trailing empty token is dropped.
        // Split never yields " " itself, so the " " entries written below only mark used slots.
        val tokens: Array<String?> = s.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        if (tokens.size > 1) {
            // Worked example "2 * 3 * 4": at index 1 the first "*" gives [" ", "6", " ", "*",
            // "4"]. At index 3 the left side is now " ", so Integer.valueOf throws and the catch
            // swallows it, and that "*" waits for the next round.
            for (i in tokens.indices) {
                try {
                    if (tokens[i]!!.contains("/")) {
                        val left = Integer.valueOf(tokens[i - 1])
                        val right = Integer.valueOf(tokens[i + 1])
                        if (right == 0) {
                            println("Not allowed")
                            updateDisplay("Error")
                            return
                        }
                        // Int division truncates toward zero: 7 / 2 gives 3.
                        val result = left / right
                        tokens[i - 1] = " "
                        tokens[i] = result.toString()
                        tokens[i + 1] = " "
                    }
                    if (tokens[i]!!.contains("*")) {
                        val left = Integer.valueOf(tokens[i - 1])
                        val right = Integer.valueOf(tokens[i + 1])
                        val result = left * right
                        tokens[i - 1] = " "
                        tokens[i] = result.toString()
                        tokens[i + 1] = " "
                    }
                } catch (e: Exception) {
                    println(e)
                }
            }
            // Runs after the whole "/" and "*" pass, which gives those operators priority; "+" and
            // "-" are then applied left to right within a round.
            for (i in tokens.indices) {
                try {
                    if (tokens[i]!!.contains("+")) {
                        val left = Integer.valueOf(tokens[i - 1])
                        val right = Integer.valueOf(tokens[i + 1])
                        val result = left + right
                        tokens[i - 1] = " "
                        tokens[i] = result.toString()
                        tokens[i + 1] = " "
                    }
                    // Negative numbers such as "-5" also match here. At index 0 the read of index
                    // -1 throws and is caught, so "-5 + 3" still comes out as 2.
                    if (tokens[i]!!.contains("-")) {
                        val left = Integer.valueOf(tokens[i - 1])
                        val right = Integer.valueOf(tokens[i + 1])
                        val result = left - right
                        tokens[i - 1] = " "
                        tokens[i] = result.toString()
                        tokens[i + 1] = " "
                    }
                } catch (e: Exception) {
                    println(e)
                }
            }
            inputString = ""
            // Rebuilds the text from the unused tokens, with a space after each: [" ", "6", " ",
            // "*", "4"] becomes "6 * 4 ".
            for (token in tokens) {
                if (token != " ") {
                    inputString += token
                    inputString += " "
                }
            }
            // Each round must shrink the token list. Recursion stops once a single token is left,
            // or with an error when a round reduced nothing (an operator with no number beside it,
            // or a number too large for an int).
            if (inputString == s) {
                updateDisplay("Error")
                return
            }
            // For example, "6 * 4 " becomes "24 ", and the next call sees a single token and shows
            // "24".
            calculate(inputString)
        } else {
            // A lone "+" leaves no token at all, which shows as nothing.
            updateDisplay(tokens.firstOrNull() ?: "")
        }
    }

    /**
     * Blocking consent dialog. Accepting stores the flag and closes the dialog; declining closes
     * the activity stack and ends the process.
     */
    fun Privacy() {


        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.privacyandpolicy)
        dialog.setCancelable(false)

        val accept = dialog.findViewById<Button>(R.id.accept)
        val decline = dialog.findViewById<Button>(R.id.Decline)

        accept.setOnClickListener {

            preferenceClass.setPrivacyAccepted(true)
            dialog.dismiss()
        }


        decline.setOnClickListener {

            dialog.dismiss()
            mActivity.finishAffinity()
            exitProcess(0)
        }


        dialog.show()
        val window = dialog.window
        // The size is applied after show(): the dialog spans the full screen width, and its height
        // wraps its content.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }


}
